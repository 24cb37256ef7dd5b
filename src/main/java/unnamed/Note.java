/*
 * Immutable pair of a contact note's text and the metadata that describes it.
 */
package unnamed;

/**
 * A contact's note.
 */
public final class Note {
    public final String value;
    public final PropertyMetadata metadata;

    public Note(String value, PropertyMetadata metadata) {
        this.value = value;
        this.metadata = metadata;
    }
}
