package unnamed;

/** A list that cannot be changed once built. */
public final class ReadOnlyList {
    private final Object[] items;

    ReadOnlyList(Object[] items) {
        this.items = items;
    }

    /** Returns an iterator that starts at {@code index}. */
    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(items, index);
    }
}
