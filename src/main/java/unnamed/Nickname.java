/*
 * Immutable holder of a contact nickname's metadata and nothing else.
 */
package unnamed;

/**
 * A contact's nickname.
 */
public final class Nickname {
    public final PropertyMetadata metadata;

    public Nickname(PropertyMetadata metadata) {
        this.metadata = metadata;
    }
}
