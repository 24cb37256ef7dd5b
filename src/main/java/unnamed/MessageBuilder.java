package unnamed;

public final class MessageBuilder {
    private MessageBuilder() {}

    /** Appends {@code value} and {@code suffix} to {@code builder} and returns its text. */
    public static String finish(StringBuilder builder, int value, String suffix) {
        return TextBuilder.finish(builder, String.valueOf(value), suffix);
    }
}
