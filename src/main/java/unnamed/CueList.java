package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The texts of the cues shown together.
 */
public final class CueList {
    public final List<String> texts;

    public CueList(String... texts) {
        this.texts = Arrays.asList(texts);
    }
}
