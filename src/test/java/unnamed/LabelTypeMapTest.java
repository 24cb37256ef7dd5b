/*
 * Checks how resolveLabel turns a label type and custom text into a number and label pair, printed
 * as first:second.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LabelTypeMapTest {

    private static String resolve(String type, String customLabel) {
        LabelEntry e = LabelTypeMap.resolveLabel(type, customLabel);
        return e.first + ":" + e.second;
    }

    @Test
    public void resolveLabel() {
        // work gives 2 and an empty label, ignoring the text; custom keeps its text or falls back
        // to "custom"; fax gives 0 and its own name.
        assertEquals("2:", resolve("work", "x"));
        assertEquals("0:blog", resolve("custom", "blog"));
        assertEquals("0:custom", resolve("custom", null));
        assertEquals("0:fax", resolve("fax", null));
    }
}
