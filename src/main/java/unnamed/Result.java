package unnamed;

/**
 * The result of an operation; a {@link Success} or another kind.
 */
public interface Result {}
