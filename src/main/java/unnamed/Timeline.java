package unnamed;

/** A timeline, handed through. */
public interface Timeline {}
