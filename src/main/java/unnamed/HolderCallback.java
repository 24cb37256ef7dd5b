package unnamed;

/**
 * The callback a CallbackHolder holds, handed in.
 */
public interface HolderCallback {}
