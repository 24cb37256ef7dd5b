package unnamed;

/** The media source that creates periods, handed in. */
public interface wi {
    rt1 b(fu1 id, t7 allocator, long positionUs);

    /** Throws any error that stops the source from being prepared. */
    void l();
}
