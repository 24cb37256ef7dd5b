package unnamed;

import java.util.ArrayList;

public interface CameraController {
    kq DEFAULT =  new kq();

    default CameraController unwrap() {
        return this;
    }

    default void reset() {
    }

    default void setCallback(gp2 callback) {
    }

    default void cancel() {
    }

    default nn1 emptyResult(int errorCode) {
        return hq.s(new jq());
    }

    void clearConfig();

    void apply(sr2 target);

    a50 getConfig();

    nn1 setZoom(yz0 linearZoom);

    nn1 setFocusRatio(float ratio);

    nn1 setIndex(int index);

    void addConfig(a50 config);

    nn1 cancelAction();

    void close();

    nn1 setExposure(float value);

    void setMode(int mode);

    nn1 submitRequests(ArrayList requests, int mode, int type);

    nn1 setEnabled(boolean enabled);
}
