package unnamed;

/**
 * A capture result with its tag bundle; its timestamp overrides the result's unless it is -1.
 */
public final class a03 implements wp {
    public final wp result;
    public final long timestamp;
    public final TagStore tags;

    public a03(wp result, long timestamp, TagStore tags) {
        this.result = result;
        this.timestamp = timestamp;
        this.tags = tags;
    }

    @Override
    public long e() {
        return timestamp != -1L ? timestamp : result.e();
    }
}
