/*
 * PermissionResultHandler answers permission results in three setups: a camera request, a
 * notification request held in fields, and a scanner callback. Each test checks which request code
 * it claims, its return value and what reaches the pending callback. Grants use Android's 0 for
 * granted and -1 for denied.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.*;
import org.junit.Test;

public class PermissionResultHandlerTest {

    private static boolean r(PermissionResultListener h, int code, int... grants) {
        return h.onRequestPermissionsResult(code, null, grants);
    }

    @Test
    public void cameraMode() {
        List<Object> got = new ArrayList<>();
        ValueFunction cb = e -> got.add(e == null ? "ok" : ((PermissionError) e).code);
        var h = new PermissionResultHandler(new PendingPermissionRequest(cb, null));
        // Only 9796 is claimed, and only once, so the repeat returns false. got collects ok, then
        // the two denial codes from the fresh handlers.
        assertFalse(r(h, 1, 0));
        assertTrue(r(h, 9796, 0, 0));
        assertFalse(r(h, 9796, 0));
        r(new PermissionResultHandler(new PendingPermissionRequest(cb, null)), 9796);
        r(new PermissionResultHandler(new PendingPermissionRequest(cb, null)), 9796, 0, -1);
        assertEquals(List.of("ok", "CameraAccessDenied", "AudioAccessDenied"), got);
    }

    @Test
    public void notificationMode() {
        var h = new PermissionResultHandler();
        var src = new TaskCompletionSource<Object>();
        var map = new HashMap<String, Object>();
        h.pending = new PendingPermissionRequest(map, src);
        // Code 240 is claimed only while pendingRequest is set, and only once. A denial stores 0
        // under authorizationStatus and completes the task with the same map.
        assertFalse(r(h, 240, 0));
        h.pendingRequest = true;
        assertFalse(r(h, 1, 0));
        assertTrue(r(h, 240, -1));
        assertEquals(0, map.get("authorizationStatus"));
        assertSame(map, src.getTask().getResult());
        assertFalse(r(h, 240, 0));
        h.pendingRequest = true;
        h.pending = new PendingPermissionRequest(map, new TaskCompletionSource<>());
        r(h, 240, 0);
        // A grant stores 1.
        assertEquals(1, map.get("authorizationStatus"));
    }

    @Test
    public void scannerMode() {
        List<String> got = new ArrayList<>();
        var h = new PermissionResultHandler((ScannerPermissionCallback) got::add);
        // Only 1926 is claimed, and once; a denial passes the error string and a grant passes
        // null.
        assertFalse(r(h, 9796, 0));
        assertTrue(r(h, 1926, -1));
        assertFalse(r(h, 1926, 0));
        r(new PermissionResultHandler((ScannerPermissionCallback) got::add), 1926, 0);
        assertEquals(Arrays.asList("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED", null), got);
    }
}
