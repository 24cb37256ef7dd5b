package unnamed;

/**
 * A capture context holding its config.
 */
public final class CaptureContext {
    public final CaptureConfig config;

    public CaptureContext(CaptureConfig config) {
        this.config = config;
    }
}
