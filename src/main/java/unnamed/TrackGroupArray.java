package unnamed;

/** The track groups of a period, handed through. */
public interface TrackGroupArray {}
