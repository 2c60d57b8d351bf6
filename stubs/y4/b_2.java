// Stand-in for Google Mobile Ads' obfuscated RewardedAdLoadCallback (y4.b_2): a failed, b loaded
// (the argument is the y4.a_2 ad).
package y4;

import i4.k_2;

public abstract class b_2 {
    public abstract void a(k_2 error);

    public abstract void b(Object ad);
}
