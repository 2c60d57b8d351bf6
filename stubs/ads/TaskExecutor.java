// Stand-in for Google Mobile Ads' obfuscated task executor (ads.TaskExecutor): AdUtils only builds it with a
// kind.
package ads;

public final class TaskExecutor {
    public TaskExecutor(int kind) {
    }
}
