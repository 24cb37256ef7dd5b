package unnamed;

import android.util.Log;

public abstract class Logging {

    /**
     * Whether debug messages of the tag are logged.
     */
    public static boolean isLoggable(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
