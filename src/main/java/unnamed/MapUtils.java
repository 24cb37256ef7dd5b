package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapUtils {

    /**
     * Returns a map of the pairs in their order; a later pair replaces an earlier one's value.
     */
    public static Map toMap(LabelEntry[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (LabelEntry pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map mapOf(ValuePair... pairs) {
        return toMap(pairs);
    }
}
