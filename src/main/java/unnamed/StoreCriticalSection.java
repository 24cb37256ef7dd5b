package unnamed;

/**
 * Work that runs against the event store and gives a result.
 */
public interface StoreCriticalSection {
    Object execute();
}
