package unnamed;

/** A loader that can keep loading, handed in. */
public interface gr2 {
    /** Whether it is loading. */
    boolean c();

    /** Asks it to continue loading; returns whether it did. */
    boolean n(ap1 loadingInfo);
}
