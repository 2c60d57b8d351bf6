// Stand-in for Google Mobile Ads' obfuscated job executor (ads.JobExecutor): AdUtils only builds it with a
// kind.
package ads;

public final class JobExecutor {
    public JobExecutor(int kind) {
    }
}
