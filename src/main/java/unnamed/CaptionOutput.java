package unnamed;

/**
 * A caption track output, handed in.
 */
public interface CaptionOutput {
    /** Takes length bytes from data's position on, leaving the position after them. */
    void sampleData(ParsableBytes data, int length);

    /** Ends the sample whose size bytes were given last, offset bytes before the end. */
    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
