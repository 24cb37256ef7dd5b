package unnamed;

/**
 * A permission error: its code and description.
 */
public final class js {
    public final String code;
    public final String description;

    public js(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
