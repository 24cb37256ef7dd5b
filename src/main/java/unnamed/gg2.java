package unnamed;

/** A timeline, handed through. */
public interface gg2 {}
