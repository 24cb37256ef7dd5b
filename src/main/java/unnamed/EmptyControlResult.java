package unnamed;

/**
 * The empty result of a camera control call.
 */
public final class EmptyControlResult {}
