package unnamed;

/**
 * Tells a dispatcher's target of its capture's progress. The variant names the job; the
 * dispatcher's is the only one.
 */
public final class CaptureProgressRunnable implements Runnable {
    private final EventDispatcher dispatcher;
    private final int progress;

    public CaptureProgressRunnable(EventDispatcher dispatcher, int progress, int variant) {
        this.dispatcher = dispatcher;
        this.progress = progress;
    }

    @Override
    public void run() {
        ((CaptureTarget) dispatcher.target).onCaptureProcessProgressed(progress);
    }
}
