package unnamed;

/**
 * A pending permission request: first is its callback (a ValueFunction) or its result map,
 * second its completion source.
 */
public final class PendingPermissionRequest {
    public final Object first;
    public final Object second;

    public PendingPermissionRequest(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** Hands the error, or null when granted, to the callback. */
    public void deliver(PermissionError error) {
        ((ValueFunction) first).invoke(error);
    }
}
