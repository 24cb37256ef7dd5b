package unnamed;

/**
 * An event that can be bound to one manager.
 */
public class BindableEvent {
    /** The manager it is bound to, or null. */
    public EventManager manager;
}
