package unnamed;

/**
 * A pending permission request: b is its callback (a ValueFunction) or its result map, c its
 * completion source.
 */
public final class ks {
    public final Object b;
    public final Object c;

    public ks(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    /** Hands the error, or null when granted, to the callback. */
    public void b(js error) {
        ((ValueFunction) b).invoke(error);
    }
}
