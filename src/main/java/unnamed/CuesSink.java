package unnamed;

/**
 * Takes decoded cues, handed in by the caller.
 */
public interface CuesSink {
    void consume(CuesWithTimestamps cues);
}
