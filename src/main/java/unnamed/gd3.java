package unnamed;

/**
 * A capture manager and its context.
 */
public final class gd3 {
    public final yr2 p;

    public gd3(yr2 p) {
        this.p = p;
    }
}
