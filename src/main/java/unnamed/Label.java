package unnamed;

/**
 * The label of a contact property, with its custom text.
 */
public final class Label {
    public static final LabelCompanion companion = new LabelCompanion();

    public final String label;
    public final String customLabel;

    public Label(String label, String customLabel) {
        this.label = label;
        this.customLabel = customLabel;
    }
}
