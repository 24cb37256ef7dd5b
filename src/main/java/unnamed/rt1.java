package unnamed;

/** A media period, handed in by its source. */
public interface rt1 extends gr2 {
    /** Adjusts a seek position with the seek parameters. */
    long b(long positionUs, aq2 parameters);

    /** Selects tracks; returns the position actually used. */
    long f(tp0[] selections, boolean[] mayRetainStreamFlags, mo2[] streams, boolean[] streamResetFlags,
            long positionUs);

    /** The buffered position. */
    long i();

    /** The next load position. */
    long k();

    /** Prepares the period; the callback hears when it is prepared. */
    void l(qt1 callback, long positionUs);

    /** The track groups. */
    f83 m();

    /** Reads a pending discontinuity. */
    long p();

    /** Throws any error that stops preparation. */
    void q();

    /** Discards the buffer up to a position. */
    void r(long positionUs, boolean toKeyframe);

    /** Seeks; returns the position actually used. */
    long s(long positionUs);

    /** Re-evaluates the buffer at a position. */
    void v(long positionUs);
}
