package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;

public final class PermissionResultHandler implements w92 {

    public final int mode;
    public Object pending;
    public boolean pendingRequest;

    public PermissionResultHandler() {
        this.mode = 1;
    }

    public PermissionResultHandler(ks pending) {
        this.mode = 0;
        this.pendingRequest = false;
        this.pending = pending;
    }

    public PermissionResultHandler(gp1 dependent) {
        this.mode = 2;
        this.pending = dependent;
    }

    @Override
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (mode) {
            case 0:
                ks handler = (ks) pending;

                if (
                    pendingRequest ||
                    requestCode != 9796
                ) return false;

                pendingRequest = true;

                if (
                    grantResults.length == 0 ||
                    grantResults[0] != 0
                ) {
                    handler.b(new js("CameraAccessDenied", "Camera access permission was denied."));
                    return true;
                }

                if (
                    grantResults.length > 1 &&
                    grantResults[1] != 0
                ) {
                    handler.b(new js("AudioAccessDenied", "Audio access permission was denied."));
                    return true;
                }

                handler.b(null);
                return true;
            case 1:
                if (
                    !pendingRequest ||
                    requestCode != 240
                ) return false;

                if (pending == null) return false;

                this.pendingRequest = false;

                boolean success = grantResults.length > 0 && grantResults[0] == 0;

                ks pair = (ks) pending;

                HashMap map = (HashMap) pair.b;
                TaskCompletionSource source = (TaskCompletionSource) pair.c;

                map.put("authorizationStatus", success ? 1 : 0);
                source.setResult(map);

                return true;
        }

        gp1 dependent = (gp1) pending;

        if (
            pendingRequest ||
            requestCode != 1926
        )   return false;

        pendingRequest = true;

        if (
            grantResults.length == 0 ||
            grantResults[0] != 0
        ) {
            dependent.X("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED");
            return true;
        }

        dependent.X(null);
        return true;
    }

}
