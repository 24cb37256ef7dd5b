package unnamed;

/**
 * Schedules an upload to a target, handed in.
 */
public interface UploadScheduler {
    void schedule(TransportTarget target, int attempt, boolean force);
}
