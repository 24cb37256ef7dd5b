package unnamed;

/**
 * Reads captions out of SEI data into its caption track outputs.
 */
public final class CaptionSeiReader {
    public final CaptionOutput[] outputs;

    public CaptionSeiReader(CaptionOutput[] outputs) {
        this.outputs = outputs;
    }
}
