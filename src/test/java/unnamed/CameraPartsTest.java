/*
 * Plain JUnit checks of small camera types. The DEFAULT controller unwraps to itself and answers
 * every control call with a finished future, and the value types compare by content.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import org.junit.Test;

public class CameraPartsTest {

    @Test
    public void defaultControllerAnswersAtOnce() throws Exception {
        var c = CameraController.DEFAULT;
        assertSame(c, c.unwrap());
        assertTrue(c.emptyResult(3).get() instanceof EmptyControlResult);
        // Each future must already be done when returned, so none of these calls waits on a
        // camera.
        for (ControlFuture f : new ControlFuture[] {c.setZoom(null), c.setFocusRatio(1f), c.setIndex(2), c.cancelAction(),
                c.setExposure(0f), c.submitRequests(new ArrayList(), 0, 1), c.setEnabled(true)}) {
            assertTrue(f.isDone());
        }
    }

    @Test
    public void valueRules() {
        CameraFeature f = new CameraFeature() {};
        var m = new UseCaseMissing("preview", f);
        assertEquals(m, new UseCaseMissing("preview", f));
        assertEquals(m.hashCode(), new UseCaseMissing("preview", f).hashCode());
        assertNotEquals(m, new UseCaseMissing("capture", f));
        // Equality includes the feature object: two different anonymous CameraFeature instances
        // make unequal values even under the same name.
        assertNotEquals(m, new UseCaseMissing("preview", new CameraFeature() {}));
        assertEquals(new UnitKey(), new UnitKey());
        assertEquals(new TimestampNs(5).hashCode(), new TimestampNs(5).hashCode());
        assertEquals(new TimestampNs(5), new TimestampNs(5));
        assertNotEquals(new TimestampNs(5), new TimestampNs(6));
    }
}
