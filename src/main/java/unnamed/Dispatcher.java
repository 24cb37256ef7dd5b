package unnamed;

/** Takes events, handed in. */
public interface Dispatcher {
    void dispatch(Event event);
}
