/*
 * Wraps a nanosecond timestamp as a value object whose equality, hashing and text form all derive
 * from the single long it holds.
 */
package unnamed;

public final class TimestampNs {
    public final long value;

    public TimestampNs(long value) {
        this.value = value;
    }

    /**
     * Static so a raw long formats the same way without creating an instance, e.g. 42 gives
     * "TimestampNs(value=42)".
     */
    public static String format(long value) {
        return "TimestampNs(value=" + value + ")";
    }

    @Override
    public final String toString() {
        return format(this.value);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because equal values give equal Long hashes.
        return Long.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TimestampNs)) {
            return false;
        }
        return this.value == ((TimestampNs) other).value;
    }
}
