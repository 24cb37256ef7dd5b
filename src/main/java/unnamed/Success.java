package unnamed;

/**
 * A successful {@link Result}.
 */
public final class Success implements Result {}
