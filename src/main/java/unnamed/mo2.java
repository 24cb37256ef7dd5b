package unnamed;

/** A sample stream, handed through. */
public interface mo2 {}
