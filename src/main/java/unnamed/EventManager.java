package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the events bound to it.
 */
public final class EventManager {
    public final List<BindableEvent> events = new ArrayList<>();
}
