/*
 * Holds cues with their start time and duration, and works out the end time once in the
 * constructor.
 */
package unnamed;

/**
 * Cues that show from startTimeUs for durationUs.
 */
public final class CuesWithTimestamps {
    public final CueList cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public CuesWithTimestamps(CueList cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // Start 1000000 with duration 500000 gives end 1500000; a sum past Long.MAX_VALUE wraps
        // negative.
        this.endTimeUs = startTimeUs + durationUs;
    }
}
