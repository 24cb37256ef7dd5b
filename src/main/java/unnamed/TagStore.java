package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tags by key, carried with the session's captures.
 */
public final class TagStore {
    public final Map<String, Object> tags = new ConcurrentHashMap<>();
}
