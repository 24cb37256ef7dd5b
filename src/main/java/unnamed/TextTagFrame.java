package unnamed;

/** A user-defined text frame: a description and its value. */
public final class TextTagFrame extends TagFrame {
    public final String description;
    public final String value;

    public TextTagFrame(String description, String value) {
        this.description = description;
        this.value = value;
    }
}
