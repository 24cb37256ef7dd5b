package unnamed;

/**
 * The scanner's permission callback, handed in by the caller.
 */
public interface gp1 {
    /** Gets the error code, or null when permission is granted. */
    void X(String errorCode);
}
