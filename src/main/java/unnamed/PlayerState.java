package unnamed;

/** The player's state that {@link PlayerStateUpdater} reads. */
public class PlayerState {
    public boolean W;
    public Object V;
    public boolean m0;
    public PlaybackHandler playbackHandler;
}
