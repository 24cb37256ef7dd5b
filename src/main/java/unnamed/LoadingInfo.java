package unnamed;

/** Loading info, handed through. */
public interface LoadingInfo {}
