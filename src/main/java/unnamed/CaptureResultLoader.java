package unnamed;

import java.util.HashMap;

/**
 * A loader of capture results: results wait in pendingResults under their timestamp key until
 * matchPendingResults() matches them.
 */
public abstract class CaptureResultLoader {

    /** The lock guarding closed and pendingResults. */
    public final Object lock = new Object();

    /** Whether the loader is closed. */
    public boolean closed;

    /** The pending results by key. */
    public final HashMap<Long, KeptCaptureResult> pendingResults = new HashMap<>();

    /** Matches the pending results; called under the lock. */
    public abstract void matchPendingResults();
}
