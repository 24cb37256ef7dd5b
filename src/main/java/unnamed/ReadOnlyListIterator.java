/*
 * Forward-only cursor over an array shared with its list; it starts at the given index and
 * advances one slot per next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over a {@link ReadOnlyList}; remove is not supported. */
public final class ReadOnlyListIterator implements Iterator<Object> {
    private final Object[] items;
    private int position;

    ReadOnlyListIterator(Object[] items, int position) {
        this.items = items;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < items.length;
    }

    @Override
    public Object next() {
        // Checking first makes a read past the end throw NoSuchElementException instead of an
        // array index error.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items[position++];
    }
}
