package unnamed;

/**
 * Tells a dispatcher's target that its capture ended. The variant names the job; the
 * dispatcher's is the only one.
 */
public final class c9 implements Runnable {
    private final EventDispatcher dispatcher;

    public c9(EventDispatcher dispatcher, int variant) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        ((CaptureTarget) dispatcher.target).onEnd();
    }
}
