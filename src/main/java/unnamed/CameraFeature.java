package unnamed;

/**
 * A camera feature, handed in by the caller; its equality is its own.
 */
public interface CameraFeature {}
