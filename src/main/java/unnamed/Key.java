package unnamed;

/**
 * A key type.
 */
public interface Key {}
