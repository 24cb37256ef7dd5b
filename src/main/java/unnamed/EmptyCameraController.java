/*
 * Implements CameraController with no effect: each method that returns a future hands back a
 * ControlFuture already completed with null, and each void method returns at once, so callers can
 * wait on results with no camera attached.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The camera control with no camera behind it: async calls complete at once, void calls do
 * nothing.
 */
public final class EmptyCameraController implements CameraController {

    @Override
    public void clearConfig() {
    }

    @Override
    public void apply(ControlTarget target) {
    }

    @Override
    public ControlConfig getConfig() {
        // Returns a fresh ControlConfig on each call, so no instance is shared between callers.
        return new ControlConfig();
    }

    @Override
    public ControlFuture setZoom(ZoomValue linearZoom) {
        // The zoom value is ignored, and the future is done before it is returned, so get() does
        // not block.
        return Futures.immediateFuture(null);
    }

    @Override
    public ControlFuture setFocusRatio(float ratio) {
        return Futures.immediateFuture(null);
    }

    @Override
    public ControlFuture setIndex(int index) {
        return Futures.immediateFuture(null);
    }

    @Override
    public void addConfig(ControlConfig config) {
    }

    @Override
    public ControlFuture cancelAction() {
        return Futures.immediateFuture(null);
    }

    @Override
    public void close() {
    }

    @Override
    public ControlFuture setExposure(float value) {
        return Futures.immediateFuture(null);
    }

    @Override
    public void setMode(int mode) {
    }

    @Override
    public ControlFuture submitRequests(ArrayList requests, int mode, int type) {
        // The requests, mode and type are ignored; the list is neither read nor changed.
        return Futures.immediateFuture(null);
    }

    @Override
    public ControlFuture setEnabled(boolean enabled) {
        return Futures.immediateFuture(null);
    }
}
