package unnamed;

import java.util.HashSet;

/**
 * A capture state machine with its active managers.
 */
public class bj3 {
    public final HashSet<gd3> a = new HashSet<>();
}
