/*
 * Groups a contact's URL string with its Label and PropertyMetadata; each field is fixed once the
 * constructor sets it.
 */
package unnamed;

/**
 * A contact's URL with its label.
 */
public final class LabeledUrl {
    public final String url;
    public final Label label;
    public final PropertyMetadata metadata;

    public LabeledUrl(String url, Label label, PropertyMetadata metadata) {
        this.url = url;
        this.label = label;
        this.metadata = metadata;
    }
}
