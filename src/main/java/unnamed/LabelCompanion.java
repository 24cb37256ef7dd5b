package unnamed;

import java.util.Map;

/**
 * Builds a {@link Label} from its JSON map.
 */
public final class LabelCompanion {

    LabelCompanion() {}

    /**
     * Takes "label" and "customLabel" when they are Strings, else null.
     */
    public Label fromJson(Map json) {
        Object label = json.get("label");
        Object customLabel = json.get("customLabel");
        return new Label(label instanceof String ? (String) label : null,
                customLabel instanceof String ? (String) customLabel : null);
    }
}
