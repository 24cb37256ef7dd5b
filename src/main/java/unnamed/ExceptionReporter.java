/*
 * Sends a worker's exception back as a channel error, with the error code chosen by the variant.
 */
package unnamed;

/**
 * Answers a worker's exception: variant 0 for a thumbnail, variant 1 for a trim.
 */
public final class ExceptionReporter implements Runnable {
    public final ChannelResult result;
    public final Exception exception;
    public final int variant;

    public ExceptionReporter(ChannelResult result, Exception exception, int variant) {
        this.result = result;
        this.exception = exception;
        this.variant = variant;
    }

    @Override
    public void run() {
        String message = exception.getLocalizedMessage();
        // Any variant other than 0 gives TRIM_FAILED; the first argument passed is null, and a
        // null message becomes "Unknown error".
        result.error(null, variant == 0 ? "THUMBNAIL_FAILED" : "TRIM_FAILED", message == null ? "Unknown error" : message);
    }
}
