// Stand-in for Play services' obfuscated Task (a6.h_2): i() cancelled, k() successful, h() result,
// g() exception. A task that is not complete is neither successful nor failed.
package a6;

public final class h_2 {
    private final boolean complete;
    private final boolean canceled;
    private final Object result;
    private final Exception exception;

    public h_2(boolean complete, boolean canceled, Object result, Exception exception) {
        this.complete = complete;
        this.canceled = canceled;
        this.result = result;
        this.exception = exception;
    }

    public boolean i() {
        return canceled;
    }

    public boolean k() {
        return complete && !canceled && exception == null;
    }

    public Object h() {
        return result;
    }

    public Exception g() {
        return exception;
    }
}
