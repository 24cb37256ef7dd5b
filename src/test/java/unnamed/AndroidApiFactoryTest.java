/*
 * Checks under Robolectric that AndroidApiFactory builds working platform objects: stream info
 * keeps camera id "2", an input configuration keeps format 34 and reports multi-resolution, and a
 * media recorder is created.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidApiFactoryTest {

    @Test
    public void buildsPlatformObjects() {
        var info = AndroidApiFactory.createMultiResolutionStreamInfo(640, 480, "2");
        assertEquals("2", info.getPhysicalCameraId());
        var c = AndroidApiFactory.createInputConfiguration(34, new ArrayList<>(List.of(info)));
        assertEquals(34, c.getFormat());
        assertTrue(c.isMultiResolution());
        assertNotNull(AndroidApiFactory.createMediaRecorder(RuntimeEnvironment.getApplication()));
    }
}
