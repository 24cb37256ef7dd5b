package unnamed;

import java.util.List;

/**
 * A capture config: its listeners and its tag bundle.
 */
public final class CaptureConfig {
    public final List<CaptureCallback> callbacks;
    public final TagStore tagBundle;

    public CaptureConfig(List<CaptureCallback> callbacks, TagStore tagBundle) {
        this.callbacks = callbacks;
        this.tagBundle = tagBundle;
    }
}
