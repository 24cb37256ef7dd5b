package unnamed;

/**
 * Told once the screen flash is applied, handed in.
 */
public interface ScreenFlashListener {
    void onCompleted();
}
