package unnamed;

import java.util.HashMap;

/**
 * A loader of capture results: results wait in A under their timestamp key until e() matches
 * them.
 */
public abstract class xv1 {

    /** The lock guarding e and A. */
    public final Object a = new Object();

    /** Whether the loader is closed. */
    public boolean e;

    /** The pending results by key. */
    public final HashMap<Long, xp> A = new HashMap<>();

    /** Matches the pending results; called under the lock. */
    public abstract void e();
}
