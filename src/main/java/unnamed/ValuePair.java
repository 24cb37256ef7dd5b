package unnamed;

/**
 * The pair under the name that the channel handlers use.
 */
public final class ValuePair extends LabelEntry {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
