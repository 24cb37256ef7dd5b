/*
 * Wraps only the metadata of one extra property of a contact.
 */
package unnamed;

/**
 * A contact's extra property.
 */
public final class ExtraProperty {
    public final PropertyMetadata metadata;

    public ExtraProperty(PropertyMetadata metadata) {
        this.metadata = metadata;
    }
}
