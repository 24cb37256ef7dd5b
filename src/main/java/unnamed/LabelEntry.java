/*
 * Holds two values of any type, fixed at construction; either may be null.
 */
package unnamed;

/**
 * An immutable pair.
 */
public class LabelEntry {
    public final Object first;
    public final Object second;

    public LabelEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
