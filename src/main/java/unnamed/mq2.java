package unnamed;

/** Base of a timeline segment: the timeline, the offset after it and the default position. */
public abstract class mq2 {
    public final gg2 timeline;
    public final long offsetAfterUs;
    public final long defaultPositionUs;

    public mq2(gg2 timeline, long offsetAfterUs, long defaultPositionUs) {
        this.timeline = timeline;
        this.offsetAfterUs = offsetAfterUs;
        this.defaultPositionUs = defaultPositionUs;
    }
}
