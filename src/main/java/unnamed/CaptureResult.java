package unnamed;

/**
 * A capture result, handed in by the camera.
 */
public interface CaptureResult {
    /** The result's timestamp, the key its loader keeps it under. */
    long getTimestamp();
}
