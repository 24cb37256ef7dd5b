package unnamed;

/**
 * A capture manager and its context.
 */
public final class CaptureManager {
    public final CaptureContext context;

    public CaptureManager(CaptureContext context) {
        this.context = context;
    }
}
