package unnamed;

/** A media period, handed in by its source. */
public interface MediaPeriod extends SequenceableLoader {
    /** Adjusts a seek position with the seek parameters. */
    long getAdjustedSeekPositionUs(long positionUs, SeekParameters parameters);

    /** Selects tracks; returns the position actually used. */
    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs);

    /** The buffered position. */
    long getBufferedPositionUs();

    /** The next load position. */
    long getNextLoadPositionUs();

    /** Prepares the period; the callback hears when it is prepared. */
    void prepare(MediaPeriodCallback callback, long positionUs);

    /** The track groups. */
    TrackGroupArray getTrackGroups();

    /** Reads a pending discontinuity. */
    long readDiscontinuity();

    /** Throws any error that stops preparation. */
    void maybeThrowPrepareError();

    /** Discards the buffer up to a position. */
    void discardBuffer(long positionUs, boolean toKeyframe);

    /** Seeks; returns the position actually used. */
    long seekToUs(long positionUs);

    /** Re-evaluates the buffer at a position. */
    void reevaluateBuffer(long positionUs);
}
