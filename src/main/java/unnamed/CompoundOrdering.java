/*
 * Ordering that chains two comparators lexicographically: compare asks each one in turn and
 * returns the first non-zero result, so the second comparator only breaks ties of the first.
 * Equality and hashing follow the array contents in order, so swapping the two comparators gives
 * an unequal ordering.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends Ordering implements Serializable {
  public final Comparator[] comparators;

  public CompoundOrdering(SimpleComparator first, SimpleComparator second) {
    super(0);
    this.comparators = new Comparator[] { first, second };
  }

  @Override
  public final int compare(Object left, Object right) {
    // Example: if the first comparator returns 0 and the second returns -3, the result is -3; if
    // both return 0, the elements compare equal.
    for (int i = 0; i < comparators.length; ++i) {
      int comparison = comparators[i].compare(left, right);
      if (comparison != 0) {
        return comparison;
      }
    }
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CompoundOrdering)) {
      return false;
    }
    CompoundOrdering that = (CompoundOrdering) other;
    return Arrays.equals(this.comparators, that.comparators);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(comparators);
  }

  @Override
  public final String toString() {
    return TextBuilder.finish(
        new StringBuilder("Ordering.compound("), Arrays.toString(comparators), ")");
  }
}
