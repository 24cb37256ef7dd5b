package unnamed;

import android.util.Log;

public abstract class Errors {
    private static final String TAG = "Errors";

    /**
     * Reports the error by logging it; the caller carries on.
     */
    public static void report(String message) {
        Log.e(TAG, message);
    }
}
