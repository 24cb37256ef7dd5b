package unnamed;

/**
 * The single value that marks a finished call.
 */
public final class Done {
    public static final Done instance = new Done();

    private Done() {}
}
