package unnamed;

/**
 * The target a camera control applies its settings to, handed in by the caller.
 */
public interface ControlTarget {}
