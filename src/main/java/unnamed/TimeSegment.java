/*
 * Timeline segment that adds start and end times to the timeline, offset and default position kept
 * by TimelineSegmentBase, storing both times as given.
 */
package unnamed;

public final class TimeSegment extends TimelineSegmentBase {

    /** Segment start time. */
    public final long startTime;

    /** Segment end time. */
    public final long endTime;

    public TimeSegment(Timeline timeline, long offsetAfterUs, long defaultPositionUs, long startTime, long endTime) {
        super(timeline, offsetAfterUs, defaultPositionUs);
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
