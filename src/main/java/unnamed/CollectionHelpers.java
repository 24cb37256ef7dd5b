package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class CollectionHelpers {

    /** The array's items as a fixed-size list. */
    public static <T> List<T> listOf(T[] array) {
        return Arrays.asList(array);
    }
}
