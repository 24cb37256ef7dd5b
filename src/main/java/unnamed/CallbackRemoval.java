package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Removes a repeating callback from the session's builder unless the flag says the callback has
 * already completed. Variant 1 is the only one.
 */
public final class CallbackRemoval implements Runnable {
    private final AtomicBoolean completed;
    private final SessionSetup setup;
    private final CaptureCallback callback;
    private final int variant;

    public CallbackRemoval(AtomicBoolean completed, SessionSetup setup, CaptureCallback callback, int variant) {
        this.completed = completed;
        this.setup = setup;
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public void run() {
        switch (variant) {
            case 1:
                if (!completed.get()) {
                    setup.base.removeRepeatingCallback(callback);
                }
                return;
            default:
                throw new IllegalStateException("Unknown removal variant: " + variant);
        }
    }
}
