package unnamed;

/** Base type of the frames in a media tag. */
public abstract class TagFrame {}
