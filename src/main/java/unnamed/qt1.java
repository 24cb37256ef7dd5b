package unnamed;

/** The callback of a media period, handed in. */
public interface qt1 {
    /** The source wants to continue loading. */
    void e(gr2 source);

    /** The period is prepared. */
    void g(rt1 period);
}
