package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Builds a session config: its tags and its repeating capture callbacks.
 */
public final class SessionConfigBuilder {
    public final TagStore tagBundle = new TagStore();
    public final List<kp> repeatingCallbacks = new CopyOnWriteArrayList<>();

    public void addRepeatingCallback(kp callback) {
        if (!repeatingCallbacks.contains(callback)) {
            repeatingCallbacks.add(callback);
        }
    }

    public void removeRepeatingCallback(kp callback) {
        repeatingCallbacks.remove(callback);
    }
}
