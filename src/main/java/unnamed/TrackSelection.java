package unnamed;

/** A track selection, handed through. */
public interface TrackSelection {}
