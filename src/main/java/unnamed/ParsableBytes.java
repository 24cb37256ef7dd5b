/*
 * Cursor over a byte array whose read methods each consume bytes from one shared position and join
 * them most significant byte first.
 */
package unnamed;

/**
 * Reads big-endian values from a byte array, from a position that advances as it reads.
 */
public final class ParsableBytes {
    private final byte[] data;
    private int position;

    public ParsableBytes(byte[] data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /**
     * Masking with 0xFF turns a signed byte such as -1 into 255.
     */
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /**
     * Bytes 80 00 00 01 give 0x80000001, a negative int, because the top bit lands in the sign
     * bit.
     */
    public int readInt() {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
