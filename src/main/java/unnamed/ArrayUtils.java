package unnamed;

public abstract class ArrayUtils {

    /**
     * The transformed items joined by ", " between "[" and "]". The flags are the caller's
     * default mask and change nothing here.
     */
    public static String joinToString(Object[] items, ValueFunction transform, int flags) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(transform.invoke(items[i]));
        }
        return sb.append(']').toString();
    }
}
