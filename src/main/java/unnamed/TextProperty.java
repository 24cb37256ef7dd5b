/*
 * Immutable pair of a contact text property's value and the metadata that describes it.
 */
package unnamed;

/**
 * A contact's text property.
 */
public final class TextProperty {
    public final String value;
    public final PropertyMetadata metadata;

    public TextProperty(String value, PropertyMetadata metadata) {
        this.value = value;
        this.metadata = metadata;
    }
}
