package unnamed;

import java.util.Comparator;

/** A comparator handed in to {@link CompoundOrdering}. */
public interface SimpleComparator extends Comparator<Object> {}
