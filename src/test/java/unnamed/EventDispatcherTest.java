/*
 * EventDispatcher forwards capture events to whatever it was built around. The tests cover a
 * listener list that drops no-op listeners, a result loader that stores results until closed, an
 * owner whose active managers each get tagged results, and a target called later through the main
 * looper.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    /**
     * Records completed results and started ids in call order.
     */
    static class Rec extends CaptureCallback {
        final List<Object> got = new ArrayList<>();

        public void onCaptureCompleted(int id, CaptureResult r) { got.add(r); }
        public void onCaptureStarted(int id) { got.add(id); }
    }

    @Test
    public void modeZeroSkipsNoOpListeners() {
        Rec r = new Rec();
        var d = new EventDispatcher(Arrays.asList(new NoOpCaptureCallback(), r));
        d.onCaptureStarted(4);
        assertEquals(List.of(4), r.got);
        // The no-op listener is dropped when the dispatcher is built, leaving only r in the target
        // list.
        assertEquals(1, ((List) d.target).size());
    }

    @Test
    public void modeTwoStoresUnlessClosed() {
        int[] calls = {0};
        CaptureResultLoader loader = new CaptureResultLoader() {
            public void matchPendingResults() { calls[0]++; }
        };
        var d = new EventDispatcher(loader, 2);
        CaptureResult r = () -> 7L;
        d.onCaptureCompleted(0, r);
        // Results are keyed by timestamp, here 7, and one matching pass runs; once closed, a new
        // result is neither stored nor matched, so the count stays 1.
        assertSame(r, loader.pendingResults.get(7L).result);
        loader.closed = true;
        d.onCaptureCompleted(0, () -> 8L);
        assertEquals(1, loader.pendingResults.size());
        assertEquals(1, calls[0]);
    }

    @Test
    public void modeThreeTagsEachManagersResults() {
        Rec r1 = new Rec(), r2 = new Rec();
        TagStore t1 = new TagStore(), t2 = new TagStore();
        CaptureStateMachine owner = new CaptureStateMachine();
        owner.activeManagers.add(new CaptureManager(new CaptureContext(new CaptureConfig(List.of(r1), t1))));
        owner.activeManagers.add(new CaptureManager(new CaptureContext(new CaptureConfig(List.of(r2), t2))));
        // Each manager's callbacks get the result wrapped with that manager's own tag store,
        // keeping the inner timestamp 9.
        new EventDispatcher(owner).onCaptureCompleted(0, () -> 9L);
        assertSame(t1, ((TaggedCaptureResult) r1.got.get(0)).tags);
        assertSame(t2, ((TaggedCaptureResult) r2.got.get(0)).tags);
        assertEquals(9L, ((TaggedCaptureResult) r1.got.get(0)).getTimestamp());
        // An explicit timestamp of 5 overrides the wrapped result's 9.
        assertEquals(5L, new TaggedCaptureResult(() -> 9L, 5L, t1).getTimestamp());
    }

    @Test
    public void modeOneRunsOnMainLooper() {
        List<Object> got = new ArrayList<>();
        var d = new EventDispatcher(new CaptureTarget() {
            public void onCaptureProcessProgressed(int s) { got.add(s); }
            public void onCaptureStarted() { got.add("started"); }
        }, 1);
        d.onCaptureProcessProgressed(0, 3);
        d.onCaptureStarted(0);
        // Nothing runs until the main looper is idled; then progress 3 and the start arrive in
        // posting order.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3, "started"), got);
    }
}
