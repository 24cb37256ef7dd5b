package unnamed;

/** The builder of {@link BarcodeOptions}. */
public final class BarcodeOptionsBuilder {
    /** The default instance that it builds from. */
    public final BarcodeOptions defaultInstance;

    public BarcodeOptionsBuilder(BarcodeOptions defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
