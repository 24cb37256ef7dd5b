package unnamed;

/**
 * Completes a future, handed in; its cancellationFuture tells when that future is cancelled.
 */
public abstract class FutureCompleter {
    /** The future that runs its listeners when the completed future is cancelled, or null. */
    public final ResolvableFutureBase cancellationFuture;

    protected FutureCompleter(ResolvableFutureBase cancellationFuture) {
        this.cancellationFuture = cancellationFuture;
    }

    public abstract boolean set(Object value);
}
