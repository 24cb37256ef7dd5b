/*
 * Abstract Comparator base whose reverse() wraps this ordering in a ReverseOrdering; the int
 * constructor ignores its argument.
 */
package unnamed;

import java.util.Comparator;

public abstract class Ordering implements Comparator {
  public Ordering() {}

  public Ordering reverse() {
    return new ReverseOrdering(this);
  }

  public Ordering(int unused) {}
}
