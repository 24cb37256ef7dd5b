package unnamed;

/** The playback thread's handler, handed in. */
public interface PlaybackHandler {
    /** Sends the message {@code what} to the playback thread. */
    void sendEmptyMessage(int what);
}
