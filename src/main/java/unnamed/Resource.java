package unnamed;

/** A resource with a callback, handed in to {@link CleanupRunnable}. */
public abstract class Resource {
    public Object callback;

    public abstract void release();
}
