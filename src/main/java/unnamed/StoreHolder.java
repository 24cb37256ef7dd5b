package unnamed;

/**
 * Holds the event store for work that runs on it.
 */
public final class StoreHolder {
    public final LogEventStore eventStore;

    public StoreHolder(LogEventStore eventStore) {
        this.eventStore = eventStore;
    }
}
