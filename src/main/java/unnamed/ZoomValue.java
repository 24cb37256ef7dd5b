package unnamed;

/**
 * A zoom value, handed in by the caller.
 */
public interface ZoomValue {}
