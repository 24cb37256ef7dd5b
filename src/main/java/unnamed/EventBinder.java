package unnamed;

public abstract class EventBinder {

    /** Binds the event to the manager, which then holds it. */
    public static void bind(BindableEvent event, EventManager manager) {
        event.manager = manager;
        manager.events.add(event);
    }
}
