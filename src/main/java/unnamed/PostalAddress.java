/*
 * Immutable holder of a contact postal address's metadata and nothing else.
 */
package unnamed;

/**
 * A contact's postal address.
 */
public final class PostalAddress {
    public final PropertyMetadata metadata;

    public PostalAddress(PropertyMetadata metadata) {
        this.metadata = metadata;
    }
}
