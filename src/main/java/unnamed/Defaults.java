package unnamed;

/** A constant that parsers read; it computes nothing. */
public final class Defaults {
    public static final String value = "";

    private Defaults() {}
}
