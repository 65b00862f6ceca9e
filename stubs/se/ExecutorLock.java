package se;

/**
 * Stand-in for the Youdao correction SDK's executor lock object (vendor jar, not served).
 */
public final class ExecutorLock {
    public static final ExecutorLock INSTANCE = new ExecutorLock();

    private ExecutorLock() {
    }
}
