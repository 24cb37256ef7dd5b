package unnamed;

/**
 * Answers a worker's value on the thread that runs it; every variant answers the same way.
 */
public final class ThumbnailResultReporter implements Runnable {
    public final int variant;
    public final ChannelResult result;
    public final Object value;

    public ThumbnailResultReporter(int variant, ChannelResult result, Object value) {
        this.variant = variant;
        this.result = result;
        this.value = value;
    }

    @Override
    public void run() {
        result.success(value);
    }
}
