package unnamed;

public final class TextBuilder {
    private TextBuilder() {}

    /** Appends {@code value} and {@code suffix} to {@code builder} and returns its text. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishLong(StringBuilder builder, long value, String suffix) {
        return finish(builder, String.valueOf(value), suffix);
    }
}
