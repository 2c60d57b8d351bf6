// Stand-in for Firebase measurement's obfuscated result receiver (t5.q0_2): a task puts a string
// with c; b0 waits up to the given ms for it (null if none came).
package t5;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class q0_2 {
    private final CountDownLatch received = new CountDownLatch(1);
    private volatile String value;

    public void c(String value) {
        this.value = value;
        received.countDown();
    }

    public String b0(long timeoutMs) {
        try {
            received.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
