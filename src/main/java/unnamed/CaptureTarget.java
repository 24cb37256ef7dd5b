package unnamed;

/**
 * The target a mode-1 dispatcher tells of capture events, on the main thread.
 */
public interface CaptureTarget {
    void onState(int state);

    void onEnd();
}
