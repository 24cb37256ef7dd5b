package unnamed;

public final class PlayerStateUpdater {
    public final qp0 player;

    public PlayerStateUpdater(qp0 player) {
        this.player = player;
    }

    public final void requestUpdate() {
        qp0 player = this.player;
        if (player.W) {
            player.V.getClass();
        } else if (!player.m0) {
            return;
        }
        player.z.e(2);
    }
}
