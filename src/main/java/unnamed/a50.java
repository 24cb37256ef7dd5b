package unnamed;

/**
 * A camera control config.
 */
public class a50 {}
