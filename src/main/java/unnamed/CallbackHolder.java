package unnamed;

/**
 * Holds the callback last set on it.
 */
public final class CallbackHolder {
    public HolderCallback callback;
}
