package unnamed;

import java.util.ArrayList;

/**
 * The camera control with no camera behind it: async calls complete at once, void calls do
 * nothing.
 */
public final class kq implements CameraController {

    @Override
    public void clearConfig() {
    }

    @Override
    public void apply(sr2 target) {
    }

    @Override
    public a50 getConfig() {
        return new a50();
    }

    @Override
    public nn1 setZoom(yz0 linearZoom) {
        return hq.s(null);
    }

    @Override
    public nn1 setFocusRatio(float ratio) {
        return hq.s(null);
    }

    @Override
    public nn1 setIndex(int index) {
        return hq.s(null);
    }

    @Override
    public void addConfig(a50 config) {
    }

    @Override
    public nn1 cancelAction() {
        return hq.s(null);
    }

    @Override
    public void close() {
    }

    @Override
    public nn1 setExposure(float value) {
        return hq.s(null);
    }

    @Override
    public void setMode(int mode) {
    }

    @Override
    public nn1 submitRequests(ArrayList requests, int mode, int type) {
        return hq.s(null);
    }

    @Override
    public nn1 setEnabled(boolean enabled) {
        return hq.s(null);
    }
}
