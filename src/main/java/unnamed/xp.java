package unnamed;

/**
 * A capture result kept for a loader.
 */
public final class xp {
    public final wp result;

    public xp(wp result) {
        this.result = result;
    }
}
