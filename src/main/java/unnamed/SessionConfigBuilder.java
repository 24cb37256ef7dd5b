/*
 * Collects a session's tags and a list of repeating capture callbacks in which each callback
 * appears once.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Builds a session config: its tags and its repeating capture callbacks.
 */
public final class SessionConfigBuilder {
    public final TagStore tagBundle = new TagStore();
    public final List<CaptureCallback> repeatingCallbacks = new CopyOnWriteArrayList<>();

    public void addRepeatingCallback(CaptureCallback callback) {
        // The equality check means a second add of the same callback does nothing, so one remove
        // drops it entirely.
        if (!repeatingCallbacks.contains(callback)) {
            repeatingCallbacks.add(callback);
        }
    }

    public void removeRepeatingCallback(CaptureCallback callback) {
        repeatingCallbacks.remove(callback);
    }
}
