package unnamed;

/**
 * A camera control callback, handed in by the caller.
 */
public interface ControlCallback {}
