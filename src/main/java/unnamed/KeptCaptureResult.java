package unnamed;

/**
 * A capture result kept for a loader.
 */
public final class KeptCaptureResult {
    public final CaptureResult result;

    public KeptCaptureResult(CaptureResult result) {
        this.result = result;
    }
}
