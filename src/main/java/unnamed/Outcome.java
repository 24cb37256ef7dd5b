package unnamed;

/**
 * The outcome of a call: a value, or a {@link FailureResult} that holds the error.
 */
public class Outcome {
    public final Object value;
    public final boolean failed;
    public final Throwable error;

    public Outcome(Object value) {
        this.value = value;
        this.failed = value instanceof FailureResult;
        this.error = failed ? ((FailureResult) value).exception : null;
    }
}
