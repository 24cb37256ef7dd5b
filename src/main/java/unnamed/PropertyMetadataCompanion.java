package unnamed;

import java.util.Map;

/**
 * Builds {@link PropertyMetadata} from its JSON map.
 */
public final class PropertyMetadataCompanion {

    PropertyMetadataCompanion() {}

    /**
     * Takes "value" when it is a String, else null.
     */
    public PropertyMetadata fromJson(Map json) {
        Object value = json.get("value");
        return new PropertyMetadata(value instanceof String ? (String) value : null);
    }
}
