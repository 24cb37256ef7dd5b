package unnamed;

import java.util.concurrent.Executor;

/**
 * A future that runs its listeners when it is cancelled, handed in.
 */
public abstract class ResolvableFutureBase {
    public abstract void addListener(Runnable listener, Executor executor);
}
