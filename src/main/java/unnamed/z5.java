package unnamed;

/**
 * Tells a dispatcher's target of a state. The variant names the job; the dispatcher's is the only
 * one.
 */
public final class z5 implements Runnable {
    private final EventDispatcher dispatcher;
    private final int state;

    public z5(EventDispatcher dispatcher, int state, int variant) {
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public void run() {
        ((CaptureTarget) dispatcher.target).onState(state);
    }
}
