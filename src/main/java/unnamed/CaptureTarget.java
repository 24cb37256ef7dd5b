package unnamed;

/**
 * The target a mode-1 dispatcher tells of capture events, on the main thread.
 */
public interface CaptureTarget {
    void onCaptureProcessProgressed(int progress);

    void onCaptureStarted();
}
