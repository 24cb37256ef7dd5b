package unnamed;

/** The media source that creates periods, handed in. */
public interface MediaSource {
    MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long positionUs);

    /** Throws any error that stops the source from being prepared. */
    void maybeThrowSourceInfoRefreshError();
}
