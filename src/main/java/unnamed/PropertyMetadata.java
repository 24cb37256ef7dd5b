package unnamed;

/**
 * The metadata of a contact property.
 */
public final class PropertyMetadata {
    public static final PropertyMetadataCompanion companion = new PropertyMetadataCompanion();

    public final String value;

    public PropertyMetadata(String value) {
        this.value = value;
    }
}
