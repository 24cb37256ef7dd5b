package unnamed;

/**
 * A capture failure, handed in by the camera.
 */
public interface CaptureFailure {}
