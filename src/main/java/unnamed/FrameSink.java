package unnamed;

/**
 * A sink that frames go to.
 */
public interface FrameSink {}
