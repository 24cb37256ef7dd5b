/*
 * Shared helpers: a one-element reply list, warning logging through android.util.Log, and one
 * DirectExecutor kept for every caller.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.List;

public abstract class CommonUtils {
    private static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();

    /** The success reply: a list holding only the value. */
    public static List<Object> wrapResult(Object value) {
        // The list is immutable, so a caller that adds to the reply gets an exception.
        return Collections.singletonList(value);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static DirectExecutor directExecutor() {
        return DIRECT_EXECUTOR;
    }
}
