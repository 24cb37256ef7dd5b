package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps instances by the identifier the Dart side gave them.
 */
public class InstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();

    /**
     * Throws IllegalArgumentException if the identifier is already in use.
     */
    public void addInstance(long identifier, Object instance) {
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier already in use: " + identifier);
        }
        instances.put(identifier, instance);
    }
}
