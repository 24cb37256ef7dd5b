package unnamed;

/** Base of a timeline segment: the timeline, the offset after it and the default position. */
public abstract class TimelineSegmentBase {
    public final Timeline timeline;
    public final long offsetAfterUs;
    public final long defaultPositionUs;

    public TimelineSegmentBase(Timeline timeline, long offsetAfterUs, long defaultPositionUs) {
        this.timeline = timeline;
        this.offsetAfterUs = offsetAfterUs;
        this.defaultPositionUs = defaultPositionUs;
    }
}
