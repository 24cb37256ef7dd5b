/*
 * Handles permission results in one of three modes set by the constructor. Modes 0 and 2 answer
 * the first result for their request code once, reporting the first denial found or null. Mode 1
 * completes a pending TaskCompletionSource with an authorizationStatus map while pendingRequest is
 * set. Results with any other request code return false.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;

public final class PermissionResultHandler implements PermissionResultListener {

    public final int mode;
    public Object pending;
    /**
     * In modes 0 and 2 it marks the result as already handled; in mode 1 it marks a request as
     * awaiting its result.
     */
    public boolean pendingRequest;

    public PermissionResultHandler() {
        this.mode = 1;
    }

    public PermissionResultHandler(PendingPermissionRequest pending) {
        this.mode = 0;
        this.pendingRequest = false;
        this.pending = pending;
    }

    public PermissionResultHandler(ScannerPermissionCallback dependent) {
        this.mode = 2;
        this.pending = dependent;
    }

    @Override
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (mode) {
            case 0:
                PendingPermissionRequest handler = (PendingPermissionRequest) pending;

                if (
                    pendingRequest ||
                    requestCode != 9796
                ) return false;

                // Set before checking grants, so a repeated result with this code returns false.
                pendingRequest = true;

                // A grant value of 0 is PackageManager.PERMISSION_GRANTED; an empty array counts
                // as denied camera access.
                if (
                    grantResults.length == 0 ||
                    grantResults[0] != 0
                ) {
                    handler.deliver(new PermissionError("CameraAccessDenied", "Camera access permission was denied."));
                    return true;
                }

                // The second entry is checked only if present, so a camera-only request succeeds
                // on one grant.
                if (
                    grantResults.length > 1 &&
                    grantResults[1] != 0
                ) {
                    handler.deliver(new PermissionError("AudioAccessDenied", "Audio access permission was denied."));
                    return true;
                }

                handler.deliver(null);
                return true;
            case 1:
                if (
                    !pendingRequest ||
                    requestCode != 240
                ) return false;

                // The mode 1 constructor leaves pending null, so a pair holding a HashMap and a
                // TaskCompletionSource must be stored before a result arrives.
                if (pending == null) return false;

                this.pendingRequest = false;

                boolean success = grantResults.length > 0 && grantResults[0] == 0;

                PendingPermissionRequest pair = (PendingPermissionRequest) pending;

                HashMap map = (HashMap) pair.first;
                TaskCompletionSource source = (TaskCompletionSource) pair.second;

                map.put("authorizationStatus", success ? 1 : 0);
                source.setResult(map);

                return true;
        }

        ScannerPermissionCallback dependent = (ScannerPermissionCallback) pending;

        if (
            pendingRequest ||
            requestCode != 1926
        )   return false;

        pendingRequest = true;

        if (
            grantResults.length == 0 ||
            grantResults[0] != 0
        ) {
            dependent.onResult("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED");
            return true;
        }

        dependent.onResult(null);
        return true;
    }

}
