package unnamed;

/**
 * The tags a capture request carries, handed in by the caller.
 */
public interface TagBundle {}
