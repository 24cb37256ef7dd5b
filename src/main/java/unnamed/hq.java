package unnamed;

public abstract class hq {

    /** A future already completed with value. */
    public static nn1 s(Object value) {
        nn1 future = new nn1();
        future.complete(value);
        return future;
    }
}
