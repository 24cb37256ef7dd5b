/*
 * Tests several small classes: a two-level comparator and its reverse, an id-pair value type,
 * runnables that release a resource or hand an event to a listener, a continuation's resume step,
 * and barcode option setters. Each test builds its own objects and checks only observable results,
 * so the tests share no state and can run in any order.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SmallPartsTest {
    @Test
    public void compoundAndReverseOrdering() {
        SimpleComparator byLength = (a, b) -> ((String) a).length() - ((String) b).length();
        SimpleComparator natural = (a, b) -> ((String) a).compareTo((String) b);
        CompoundOrdering ordering = new CompoundOrdering(byLength, natural);
        // For "b" and "aa" the lengths 1 and 2 give -1, so the length comparator decides before
        // natural order is reached.
        assertTrue(ordering.compare("b", "aa") < 0);
        // Equal lengths give 0, so natural order decides and "b" sorts after "a".
        assertTrue(ordering.compare("b", "a") > 0);
        assertTrue(ordering.reverse().compare("b", "aa") > 0);
        assertEquals(ordering, new CompoundOrdering(byLength, natural));
        assertEquals(ordering.hashCode(), new CompoundOrdering(byLength, natural).hashCode());
        // Equality depends on the order of the comparators, not only on which ones are present.
        assertNotEquals(ordering, new CompoundOrdering(natural, byLength));
    }

    @Test
    public void texturePlayerIds() {
        TexturePlayerIds ids = new TexturePlayerIds(1, 2);
        assertEquals(ids, new TexturePlayerIds(1, 2));
        assertEquals(ids.hashCode(), new TexturePlayerIds(1, 2).hashCode());
        assertNotEquals(ids, new TexturePlayerIds(2, 1));
        // This assertion requires a hash that changes when the two ids are swapped.
        assertNotEquals(ids.hashCode(), new TexturePlayerIds(2, 1).hashCode());
        assertEquals("TexturePlayerIds(playerId=1, textureId=2)", ids.toString());
    }

    @Test
    public void cleanupAndDispatchRunnables() {
        List<Object> seen = new ArrayList<>();
        Resource resource = new Resource() {
            public void release() {
                seen.add(callback);
            }
        };
        resource.callback = "callback";
        new CleanupRunnable(resource, 1).run();
        new CleanupRunnable(resource, 0).run();
        Event event = new Event() {};
        new DispatchRunnable(seen::add, event, 0).run();
        new DispatchRunnable(seen::add, event, 1).run();
        // The cleanup built with 0 records null where the one built with 1 recorded the callback,
        // and both dispatches hand the same event to the listener.
        assertEquals(Arrays.asList("callback", null, event, event), seen);
    }

    @Test
    public void suspendContinuation() {
        List<BaseContinuation> entered = new ArrayList<>();
        SuspendContinuation continuation = new SuspendContinuation(c -> entered.add(c) ? "done" : null, null);
        continuation.label = 1;
        assertEquals("done", continuation.invokeSuspend("result"));
        assertEquals("result", continuation.result);
        // Resuming is expected to set the sign bit of the label while keeping its low value 1.
        assertEquals(Integer.MIN_VALUE | 1, continuation.label);
        assertEquals(Arrays.asList(continuation), entered);
    }

    @Test
    public void barcodeOptions() {
        assertNotNull(BarcodeOptions.newBuilder().defaultInstance);
        BarcodeOptions options = new BarcodeOptions();
        BarcodeOptions.setFormat(256, options);
        BarcodeOptions.setValueFormat(7, options);
        assertEquals(256, options.getFormat());
        assertEquals(7, options.getValueFormat());
    }
}
