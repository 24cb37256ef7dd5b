package unnamed;

/** The builder of {@link BarcodeOptions}. */
public final class ir3 {
    /** The default instance that it builds from. */
    public final BarcodeOptions defaultInstance;

    public ir3(BarcodeOptions defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
