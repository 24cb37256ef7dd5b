package unnamed;

/**
 * Takes the callback to hold.
 */
public interface CallbackReceiver {
    void setCallback(HolderCallback callback);
}
