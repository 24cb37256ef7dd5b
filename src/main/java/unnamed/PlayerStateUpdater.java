/*
 * Sends message 2 to the player's playbackHandler when W or m0 is set, and otherwise does nothing.
 */
package unnamed;

public final class PlayerStateUpdater {
    public final PlayerState player;

    public PlayerStateUpdater(PlayerState player) {
        this.player = player;
    }

    public final void requestUpdate() {
        PlayerState player = this.player;
        if (player.W) {
            // Throws a NullPointerException if V is null.
            player.V.getClass();
        } else if (!player.m0) {
            return;
        }
        player.playbackHandler.sendEmptyMessage(2);
    }
}
