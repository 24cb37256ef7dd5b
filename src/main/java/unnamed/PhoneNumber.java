/*
 * Immutable holder of a contact phone number's metadata and nothing else.
 */
package unnamed;

/**
 * A contact's phone number.
 */
public final class PhoneNumber {
    public final PropertyMetadata metadata;

    public PhoneNumber(PropertyMetadata metadata) {
        this.metadata = metadata;
    }
}
