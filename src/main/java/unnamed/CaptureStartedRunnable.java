package unnamed;

/**
 * Tells a dispatcher's target that its capture started. The variant names the job; the
 * dispatcher's is the only one.
 */
public final class CaptureStartedRunnable implements Runnable {
    private final EventDispatcher dispatcher;

    public CaptureStartedRunnable(EventDispatcher dispatcher, int variant) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        ((CaptureTarget) dispatcher.target).onCaptureStarted();
    }
}
