/*
 * Gives a new, empty ListBuilder on each call, so no builder is shared.
 */
package unnamed;

public final class ListBuilders {
    private ListBuilders() {}

    public static ListBuilder builder() {
        return new ListBuilder();
    }
}
