package unnamed;

/** An allocator of media buffers, handed through. */
public interface Allocator {}
