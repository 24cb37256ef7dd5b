package unnamed;

/**
 * The video capture use case, handed in by the camera.
 */
public interface VideoCaptureCase {}
