package unnamed;

/**
 * Mutable holder for a {@link String}.
 */
public final class StringHolder {

  /** The held string, or null. */
  public String value;
}
