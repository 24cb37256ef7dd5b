package unnamed;

public final class Checks {
    private Checks() {}

    /** Throws {@link IllegalArgumentException} when {@code expression} is false. */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
