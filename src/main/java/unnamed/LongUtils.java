/*
 * Static helpers that compare two longs by value and hash one the way Long does.
 */
package unnamed;

public final class LongUtils {
    private LongUtils() {}

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
