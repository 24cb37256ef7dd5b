package unnamed;

/** Seek parameters, handed through. */
public interface aq2 {}
