package unnamed;

/**
 * A camera control config.
 */
public class ControlConfig {}
