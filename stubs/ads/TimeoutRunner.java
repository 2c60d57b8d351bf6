// Stand-in for Google Mobile Ads' obfuscated timeout runner (ads.TimeoutRunner): AdUtils only builds it with a
// kind.
package ads;

public final class TimeoutRunner {
    public TimeoutRunner(int kind) {
    }
}
