package unnamed;

/** Seek parameters, handed through. */
public interface SeekParameters {}
