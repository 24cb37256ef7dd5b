/*
 * ContactJsonFunction maps one input to one output according to its variant number. run() calls
 * it, and the tests cover conversion of maps into organizations and labeled URLs, small predicates
 * and formatting, and logging of a failed outcome.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ContactJsonFunctionTest {

    private static Object run(int variant, Object p) {
        return new ContactJsonFunction(variant).invoke(p);
    }

    /**
     * Pairs alternating keys and values; an odd count throws ArrayIndexOutOfBoundsException on the
     * last key.
     */
    private static Map map(Object... kv) {
        Map m = new HashMap();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void organizationFromMap() {
        Organization o = (Organization) run(0, map("name", "N", "jobTitle", "J", "departmentName", "D",
                "phoneticName", "P", "jobDescription", "JD", "symbol", 5, "officeLocation", "L",
                "metadata", map("value", "m")));
        // The integer 5 given for symbol comes back null, while a metadata map yields its value; a
        // metadata value that is not a map yields null metadata.
        assertEquals("N J D P JD null L m", String.join(" ", o.name, o.jobTitle, o.departmentName,
                o.phoneticName, o.jobDescription, o.symbol, o.officeLocation, o.metadata.value));
        assertNull(((Organization) run(0, map("metadata", "m"))).metadata);
    }

    @Test
    public void labeledUrl() {
        LabeledUrl u = (LabeledUrl) run(1, map("url", "http://x",
                "label", map("label", "custom", "customLabel", "blog"), "metadata", map("value", 1)));
        assertEquals("http://x", u.url);
        assertEquals("custom", u.label.label);
        assertEquals("blog", u.label.customLabel);
        // The metadata value 1 reads back null. Without a label the whole URL maps to null and
        // "Missing label" is logged under Errors.
        assertNull(u.metadata.value);
        assertNull(run(1, map("url", "http://x")));
        assertEquals("Missing label", ShadowLog.getLogsForTag("Errors").get(0).msg);
    }

    @Test
    public void simpleVariants() {
        // Variant 2 is true for nonempty text. 8 passes a Success through and gives null
        // otherwise. 9 is true below 100, negatives included. 11 prints nested arrays, and 20
        // reads the phone number's metadata value or null.
        assertEquals(true, run(2, new TextProperty("a", null)));
        assertEquals(false, run(2, new TextProperty("", null)));
        Success s = new Success();
        assertSame(s, run(8, s));
        assertNull(run(8, new Result() {}));
        assertEquals(true, run(9, 99));
        assertEquals(false, run(9, 100));
        assertEquals(true, run(9, -1));
        assertEquals("[1, [a, null], []]", run(11, new Object[] {1, new Object[] {"a", null}, new Object[0]}));
        assertEquals("v", run(20, new PhoneNumber(new PropertyMetadata("v"))));
        assertNull(run(20, new PhoneNumber(null)));
    }

    @Test
    public void failureIsLogged() {
        String tag = "DeviceOrientationManager.onDeviceOrientationChanged";
        // Variant 13 returns null either way but logs only a failure, attaching the exception held
        // by the FailureResult.
        assertNull(run(13, new Outcome("ok")));
        assertTrue(ShadowLog.getLogsForTag(tag).isEmpty());
        RuntimeException e = new RuntimeException("boom");
        assertNull(run(13, new Outcome(new FailureResult(e))));
        assertSame(e, ShadowLog.getLogsForTag(tag).get(0).throwable);
    }
}
