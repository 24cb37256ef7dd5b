package unnamed;

/**
 * The value of a failed {@link Outcome}.
 */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
