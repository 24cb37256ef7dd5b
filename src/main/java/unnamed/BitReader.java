package unnamed;

/** Reads bits from the first {@code limit} bytes of an array, most significant bit first. */
public final class BitReader {
    private final byte[] data;
    private final int limit;
    private long bitPosition;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Reads {@code n} bits, at most 32, as an unsigned value (the sign bit when n is 32). */
    public int readBits(int n) {
        int value = 0;
        for (int i = 0; i < n; i++) {
            value = (value << 1) | (readFlag() ? 1 : 0);
        }
        return value;
    }

    public boolean readFlag() {
        int index = (int) (bitPosition >> 3);
        int mask = 0x80 >>> (int) (bitPosition & 7);
        skipBit();
        return (data[index] & mask) != 0;
    }

    public void skipBit() {
        skipBits(1);
    }

    public void skipBits(int n) {
        bitPosition += n;
        if (bitPosition > (long) limit * 8) {
            throw new IllegalStateException("Read past the end of the data");
        }
    }
}
