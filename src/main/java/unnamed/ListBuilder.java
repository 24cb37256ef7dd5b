/*
 * Gathers items in order, then build passes a snapshot array of them to a new ReadOnlyList, so
 * items added later leave arrays already built unchanged.
 */
package unnamed;

import java.util.ArrayList;

/** Collects items into a {@link ReadOnlyList}. */
public final class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    public ReadOnlyList build() {
        return new ReadOnlyList(items.toArray());
    }
}
