package unnamed;

/**
 * A permission error: its code and description.
 */
public final class PermissionError {
    public final String code;
    public final String description;

    public PermissionError(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
