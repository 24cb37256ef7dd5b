package unnamed;

/** A constant that the media period reads; it computes nothing. */
public final class lf3 {
    public static final String a = "";

    private lf3() {}
}
