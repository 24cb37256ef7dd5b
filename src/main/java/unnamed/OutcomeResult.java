package unnamed;

/**
 * The outcome under the name that the channel replies build.
 */
public final class OutcomeResult extends Outcome {
    public OutcomeResult(Object value) {
        super(value);
    }
}
