package unnamed;

/**
 * A capture result with its tag bundle; its timestamp overrides the result's unless it is -1.
 */
public final class TaggedCaptureResult implements CaptureResult {
    public final CaptureResult result;
    public final long timestamp;
    public final TagStore tags;

    public TaggedCaptureResult(CaptureResult result, long timestamp, TagStore tags) {
        this.result = result;
        this.timestamp = timestamp;
        this.tags = tags;
    }

    @Override
    public long getTimestamp() {
        return timestamp != -1L ? timestamp : result.getTimestamp();
    }
}
