package unnamed;

/**
 * A capture context holding its config.
 */
public final class yr2 {
    public final CaptureConfig g;

    public yr2(CaptureConfig g) {
        this.g = g;
    }
}
