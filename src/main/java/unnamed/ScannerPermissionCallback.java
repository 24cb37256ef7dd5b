package unnamed;

/**
 * The scanner's permission callback, handed in by the caller.
 */
public interface ScannerPermissionCallback {
    /** Receives the error code, or null when permission is granted. */
    void onResult(String errorCode);
}
