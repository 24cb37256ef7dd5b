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

    static class Rec extends kp {
        final List<Object> got = new ArrayList<>();

        public void b(int id, wp r) { got.add(r); }
        public void e(int id) { got.add(id); }
    }

    @Test
    public void modeZeroSkipsNoOpListeners() {
        Rec r = new Rec();
        var d = new EventDispatcher(Arrays.asList(new mp(), r));
        d.e(4);
        assertEquals(List.of(4), r.got);
        assertEquals(1, ((List) d.target).size());
    }

    @Test
    public void modeTwoStoresUnlessClosed() {
        int[] calls = {0};
        xv1 loader = new xv1() {
            public void e() { calls[0]++; }
        };
        var d = new EventDispatcher(loader, 2);
        wp r = () -> 7L;
        d.b(0, r);
        assertSame(r, loader.A.get(7L).result);
        loader.e = true;
        d.b(0, () -> 8L);
        assertEquals(1, loader.A.size());
        assertEquals(1, calls[0]);
    }

    @Test
    public void modeThreeTagsEachManagersResults() {
        Rec r1 = new Rec(), r2 = new Rec();
        TagStore t1 = new TagStore(), t2 = new TagStore();
        bj3 owner = new bj3();
        owner.a.add(new gd3(new yr2(new CaptureConfig(List.of(r1), t1))));
        owner.a.add(new gd3(new yr2(new CaptureConfig(List.of(r2), t2))));
        new EventDispatcher(owner).b(0, () -> 9L);
        assertSame(t1, ((a03) r1.got.get(0)).tags);
        assertSame(t2, ((a03) r2.got.get(0)).tags);
        assertEquals(9L, ((a03) r1.got.get(0)).e());
        assertEquals(5L, new a03(() -> 9L, 5L, t1).e());
    }

    @Test
    public void modeOneRunsOnMainLooper() {
        List<Object> got = new ArrayList<>();
        var d = new EventDispatcher(new CaptureTarget() {
            public void onState(int s) { got.add(s); }
            public void onEnd() { got.add("end"); }
        }, 1);
        d.d(0, 3);
        d.e(0);
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3, "end"), got);
    }
}
