package unnamed;

import java.util.List;

/**
 * A capture config: its listeners and its tag bundle.
 */
public final class CaptureConfig {
    public final List<kp> d;
    public final TagStore e;

    public CaptureConfig(List<kp> d, TagStore e) {
        this.d = d;
        this.e = e;
    }
}
