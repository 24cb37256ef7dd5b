package unnamed;

public abstract class Futures {

    /** A future already completed with value. */
    public static ControlFuture immediateFuture(Object value) {
        ControlFuture future = new ControlFuture();
        future.complete(value);
        return future;
    }
}
