/*
 * Feeds hand-written bit strings to SequenceHeader and checks the decoded fields. The cases are a
 * reduced still-picture header, a full header with decoder model and colour data, and a header
 * whose per-point parameters must be skipped. bits() packs readable 0/1 text into the bytes the
 * parser reads.
 */
package unnamed;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import org.junit.Test;

public class SequenceHeaderTest {
    /**
     * Packs bits most significant first, ignoring spaces and zero-filling the last byte. "1 01"
     * gives one byte 0xA0, since bit i sets 0x80 >> (i % 8) in byte i / 8.
     */
    private static ByteBuffer bits(String bits) {
        bits = bits.replace(" ", "");
        byte[] data = new byte[(bits.length() + 7) / 8];
        for (int i = 0; i < bits.length(); i++) {
            if (bits.charAt(i) == '1') {
                data[i / 8] |= 0x80 >> (i % 8);
            }
        }
        return ByteBuffer.wrap(data);
    }

    @Test
    public void reducedStillPictureHeader() {
        // Level 9 has no tier bit here; then sizes, tools, high bit depth, range, chroma position 2.
        ByteBuffer payload = bits("000 1 1 01001 0000 0000 0 0 000 000 1 0 0 1 10 0");
        SequenceHeader header = new SequenceHeader(new ObuPayload(1, payload));
        assertTrue(header.reducedStillPictureHeader);
        assertEquals(9, header.seqLevelIdx);
        assertEquals(0, header.seqTier);
        assertTrue(header.seqForceIntegerMv && header.seqForceScreenContentTools);
        assertEquals(0, header.orderHintBits);
        assertTrue(header.highBitDepth && header.subsamplingX && header.subsamplingY);
        assertEquals(2, header.chromaSamplePosition);
        // The parser leaves the buffer position at 0, which lets the same payload be passed again
        // below; a first argument of 2 instead of 1 is rejected.
        assertEquals(0, payload.position());
        assertThrows(IllegalArgumentException.class, () -> new SequenceHeader(new ObuPayload(2, payload)));
    }

    @Test
    public void fullHeader() {
        String z = "0".repeat(12);
        SequenceHeader header = new SequenceHeader(new ObuPayload(1, bits(
                "010 0 0 1" + "0".repeat(64) + "1 001 11 1" + "0".repeat(47) + "1 00001"
                        + z + "01100 1 0 1 0101" + z + "01000 1 0 1 1111"
                        + "0001 0010 11 111 1 1111111 111 1111 1 11 0 1 0 0 110"
                        + "000 1 1 0 1 00001001 00010000 00001001 1 1 0 0")));
        assertFalse(header.reducedStillPictureHeader);
        assertTrue(header.decoderModelInfoPresent && header.initialDisplayDelayPresent);
        // Level 12 and tier 1 match the first point's 01100 and the bit after it; the second
        // point's 01000 would give 8.
        assertEquals(12, header.seqLevelIdx);
        assertEquals(1, header.seqTier);
        assertEquals(5, header.initialDisplayDelay);
        assertTrue(header.frameIdNumbersPresent && header.seqForceScreenContentTools);
        assertFalse(header.seqForceIntegerMv);
        assertEquals(7, header.orderHintBits);
        assertTrue(header.highBitDepth && header.twelveBit && !header.monochrome);
        // The three bytes 00001001, 00010000 and 00001001 are 9, 16 and 9.
        assertEquals(9, header.colorPrimaries);
        assertEquals(16, header.transferCharacteristics);
        assertEquals(9, header.matrixCoefficients);
        assertTrue(header.subsamplingX && !header.subsamplingY);
        assertEquals(0, header.chromaSamplePosition);
    }

    @Test
    public void operatingParametersAreSkipped() {
        // Buffer delays of 4 bits each and the low delay flag follow the point's decoder model flag.
        SequenceHeader header = new SequenceHeader(new ObuPayload(1, bits(
                "000 0 0 1" + "0".repeat(64) + "0 1 00011" + "0".repeat(42) + "0 00000"
                        + "0".repeat(12) + "00100 1 1010 0101 1"
                        + "0000 0000 0 0 0 000 0000 1 00 0 0 010"
                        + "000 0 0 1 00000001 00001101 00000000 0")));
        // Later fields such as transfer 00001101, which is 13, come out right only if every
        // skipped bit is counted.
        assertEquals(4, header.seqLevelIdx);
        assertEquals(3, header.orderHintBits);
        assertEquals(13, header.transferCharacteristics);
        assertFalse(header.subsamplingX);
    }
}
