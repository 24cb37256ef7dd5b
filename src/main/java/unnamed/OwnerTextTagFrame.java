package unnamed;

/** A text frame qualified by its owner, such as a comment frame. */
public final class OwnerTextTagFrame extends TagFrame {
    public final String owner;
    public final String description;
    public final String value;

    public OwnerTextTagFrame(String owner, String description, String value) {
        this.owner = owner;
        this.description = description;
        this.value = value;
    }
}
