package unnamed;

import android.util.Log;

/**
 * Logs errors under a caller's tag.
 */
public class Logs {

    public static void log(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }
}
