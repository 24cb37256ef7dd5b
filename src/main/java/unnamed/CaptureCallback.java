package unnamed;

/**
 * Capture callback base: each event does nothing until a listener overrides it.
 */
public abstract class CaptureCallback {
    public void onCaptureCancelled(int sessionId) {}

    public void onCaptureCompleted(int sessionId, CaptureResult result) {}

    public void onCaptureFailed(int sessionId, CaptureFailure failure) {}

    public void onCaptureProcessProgressed(int sessionId, int progress) {}

    public void onCaptureStarted(int sessionId) {}
}
