package unnamed;

/**
 * Holds the listener waiting for the screen flash to be applied.
 */
public final class ScreenFlashHolder {
    public final Object lock = new Object();
    public ScreenFlashListener pendingListener;

    /** Runs the pending listener, if any, once and clears it. */
    public void completePendingListener() {
        ScreenFlashListener listener;
        synchronized (lock) {
            listener = pendingListener;
            pendingListener = null;
        }
        if (listener != null) {
            listener.onCompleted();
        }
    }
}
