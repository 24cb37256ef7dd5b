package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The repeating callback of a stream update: the first completed capture completes the update
 * and removes the callback from the session's builder.
 */
public final class SurfaceUpdateCallback extends CaptureCallback {
    private final AtomicBoolean completed;
    private final FutureCompleter update;
    private final SessionSetup setup;

    public SurfaceUpdateCallback(AtomicBoolean completed, FutureCompleter update, SessionSetup setup) {
        this.completed = completed;
        this.update = update;
        this.setup = setup;
    }

    @Override
    public void onCaptureCompleted(int sessionId, CaptureResult result) {
        if (completed.compareAndSet(false, true)) {
            setup.base.removeRepeatingCallback(this);
            update.set(null);
        }
    }
}
