package unnamed;

public abstract class RangeUtils {

    /** Returns value clamped to min..max. */
    public static int coerceIn(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
