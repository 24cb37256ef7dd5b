package unnamed;

/**
 * Told when the screen flash has been applied.
 */
public interface FlashCompletionListener {
    void applyScreenFlash();
}
