/*
 * Camera control contract in which most calls return a ControlFuture. reset, setCallback and
 * cancel default to doing nothing, unwrap defaults to the controller itself, and DEFAULT holds a
 * shared EmptyCameraController.
 */
package unnamed;

import java.util.ArrayList;

public interface CameraController {
    EmptyCameraController DEFAULT =  new EmptyCameraController();

    default CameraController unwrap() {
        return this;
    }

    default void reset() {
    }

    default void setCallback(ControlCallback callback) {
    }

    default void cancel() {
    }

    /**
     * Returns Futures.immediateFuture of a new EmptyControlResult, whatever errorCode is.
     */
    default ControlFuture emptyResult(int errorCode) {
        return Futures.immediateFuture(new EmptyControlResult());
    }

    void clearConfig();

    void apply(ControlTarget target);

    ControlConfig getConfig();

    ControlFuture setZoom(ZoomValue linearZoom);

    ControlFuture setFocusRatio(float ratio);

    ControlFuture setIndex(int index);

    void addConfig(ControlConfig config);

    ControlFuture cancelAction();

    void close();

    ControlFuture setExposure(float value);

    void setMode(int mode);

    ControlFuture submitRequests(ArrayList requests, int mode, int type);

    ControlFuture setEnabled(boolean enabled);
}
