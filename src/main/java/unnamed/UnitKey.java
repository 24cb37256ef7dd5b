/*
 * Key with no state: every UnitKey equals every other, and all share one hash code.
 */
package unnamed;

import java.util.Arrays;

public final class UnitKey implements Key {
    @Override
    public final boolean equals(Object other) {
        return other instanceof UnitKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{UnitKey.class});
    }
}
