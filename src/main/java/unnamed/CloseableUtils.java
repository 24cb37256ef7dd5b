package unnamed;

import java.io.Closeable;

public abstract class CloseableUtils {

    /**
     * Closes the stream after a failure; an exception from close is added to cause as suppressed,
     * so that cause stays the one that is thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
