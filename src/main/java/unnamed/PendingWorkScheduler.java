package unnamed;

/**
 * Schedules uploads for the targets kept in the store.
 */
public final class PendingWorkScheduler {
    public final LogEventStore store;
    public final UploadScheduler scheduler;

    public PendingWorkScheduler(LogEventStore store, UploadScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
