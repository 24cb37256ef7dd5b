package unnamed;

/**
 * Marker of the function types.
 */
public interface Invokable {}
