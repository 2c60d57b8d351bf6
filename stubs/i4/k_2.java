// Stand-in for Google Mobile Ads' obfuscated LoadAdError (i4.k_2): b is the error message.
package i4;

public final class k_2 {
    public final String b;

    /**
     * Only a message here, unlike the real LoadAdError, which also has a code and a domain.
     */
    public k_2(String message) {
        this.b = message;
    }
}
