/*
 * IOException for parse failures, carrying a malformed-content flag and an integer data type. The
 * factories fix those two values: fromRuntime and fromException mark the content malformed with
 * types 1 and 4, and unsupported leaves it unmarked, with type 1 and no cause. getMessage appends
 * both values in braces after any base message.
 */
package unnamed;

import java.io.IOException;

/** Thrown when parsing of an input fails. */
public class ParserException extends IOException {
  public final int dataType;
  public final boolean contentIsMalformed;

  public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
    super(message, cause);
    this.dataType = dataType;
    this.contentIsMalformed = contentIsMalformed;
  }

  public static ParserException fromRuntime(RuntimeException cause, String message) {
    return new ParserException(message, cause, true, 1);
  }

  public static ParserException fromException(String message, Exception cause) {
    return new ParserException(message, cause, true, 4);
  }

  public static ParserException unsupported(String message) {
    return new ParserException(message, null, false, 1);
  }

  @Override
  public String getMessage() {
    String base = super.getMessage();
    StringBuilder builder = new StringBuilder();
    // A null message drops the base text and its trailing space, so the result starts directly at
    // the brace.
    if (base != null) {
      builder.append(base);
      builder.append(" ");
    }

    builder.append("{contentIsMalformed=");
    builder.append(contentIsMalformed);
    builder.append(", dataType=");
    return MessageBuilder.finish(builder, dataType, "}");
  }
}
