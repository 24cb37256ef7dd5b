/*
 * Immutable holder of a contact relation's metadata and nothing else.
 */
package unnamed;

/**
 * A contact's relation.
 */
public final class Relation {
    public final PropertyMetadata metadata;

    public Relation(PropertyMetadata metadata) {
        this.metadata = metadata;
    }
}
