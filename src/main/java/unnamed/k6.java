package unnamed;

/**
 * A key type.
 */
public interface k6 {}
