/*
 * Converts raw collections: map applies a ValueFunction to each item and collects the results into
 * a new ArrayList, while toLongArray and toIntArray unbox boxed values into primitive arrays sized
 * by the collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CollectionUtils {

    /** Returns a new list of the function applied to each item, in order. */
    public static List map(ValueFunction function, Iterable items) {
        List list = new ArrayList();
        for (Object item : items) {
            list.add(function.invoke(item));
        }
        return list;
    }

    public static long[] toLongArray(Collection values) {
        long[] array = new long[values.size()];
        int index = 0;
        for (Object value : values) {
            // Each value must be a non-null Long; a null throws NullPointerException and any other
            // type throws ClassCastException, as with the Integer cast below.
            array[index++] = (Long) value;
        }
        return array;
    }

    public static int[] toIntArray(Collection values) {
        int[] array = new int[values.size()];
        int index = 0;
        for (Object value : values) {
            array[index++] = (Integer) value;
        }
        return array;
    }
}
