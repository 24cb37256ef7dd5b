package unnamed;

/** An ordering that compares in the opposite order of {@link #forward}. */
public final class ReverseOrdering extends Ordering {
    public final Ordering forward;

    public ReverseOrdering(Ordering forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object left, Object right) {
        return forward.compare(right, left);
    }
}
