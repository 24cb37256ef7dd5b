/*
 * Holds two int settings, format and valueFormat, each with a presence bit in bitField0. A shared
 * default instance is built and registered through zzeh.zzV when the class loads. newBuilder goes
 * through that instance, and zzg returns it, a new instance or a builder over it, depending on op.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptions extends zzeh implements zzfn {

    private static final BarcodeOptions DEFAULT_INSTANCE;

    /**
     * Starts at 2; zzg returns it for op 1 and replaces it with 0 or 1 in its fallback branch.
     */
    private byte memoizedIsInitialized = 2;

    private int bitField0;
    private int format;
    private int valueFormat;

    static {
        BarcodeOptions defaultInstance = new BarcodeOptions();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(BarcodeOptions.class, defaultInstance);
    }

    public int getFormat() {
        return this.format;
    }

    public static BarcodeOptionsBuilder newBuilder() {
        return (BarcodeOptionsBuilder) DEFAULT_INSTANCE.zzG();
    }

    public static void setFormat(int value, BarcodeOptions instance) {
        // Marks format as set with bit value 1 even when value is 0; valueFormat uses bit value 2.
        instance.bitField0 |= 1;
        instance.format = value;
    }

    public static void setValueFormat(int value, BarcodeOptions instance) {
        instance.bitField0 |= 2;
        instance.valueFormat = value;
    }

    public int getValueFormat() {
        return this.valueFormat;
    }

    @Override
    public final Object zzg(int op, Object p1, Object p2) {
        // Shifts op down by one, so op 1 gives i == 0; an op with no branch below, such as 2,
        // reaches the fallback.
        int i = op - 1;
        if (i == 0)
            return Byte.valueOf(memoizedIsInitialized);

        if (i == 2) {
            Object[] info = new Object[] {
                "",
                "",
                ""
            };
            return zzeh.zzS(DEFAULT_INSTANCE, "", info);
        }

        if (i == 3)
            return new BarcodeOptions();

        if (i == 4)
            return new BarcodeOptionsBuilder(DEFAULT_INSTANCE);

        if (i == 5)
            return DEFAULT_INSTANCE;

        memoizedIsInitialized = (byte) (p1 == null ? 0 : 1);
        return null;
    }
}
