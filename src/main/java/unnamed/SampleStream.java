package unnamed;

/** A sample stream, handed through. */
public interface SampleStream {}
