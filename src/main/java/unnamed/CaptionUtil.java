package unnamed;

/**
 * Finds CTA-608/708 caption data in H.264 SEI messages (ATSC A/53 user data) and writes it to
 * caption track outputs.
 */
public abstract class CaptionUtil {
    private static final int PAYLOAD_TYPE_USER_DATA_REGISTERED_ITU_T_T35 = 4;
    private static final int COUNTRY_CODE_USA = 0xB5;
    private static final int PROVIDER_CODE_ATSC = 0x31;
    private static final int PROVIDER_CODE_DIRECTV = 0x2F;
    private static final int USER_IDENTIFIER_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CC_DATA = 3;
    private static final int PROCESS_CC_DATA_FLAG = 0x40;
    private static final int CC_COUNT_MASK = 0x1F;
    private static final int FLAG_KEY_FRAME = 1;

    /**
     * Walks the SEI messages from sei's position up to the trailing bits and consumes the cc_data
     * of every ATSC A/53 caption message. Other messages are skipped; a message whose size runs
     * past the data ends the walk.
     */
    public static void consume(long timeUs, ParsableBytes sei, CaptionOutput[] outputs) {
        while (sei.bytesLeft() > 1) {
            int payloadType = readFfCodedValue(sei);
            int payloadSize = readFfCodedValue(sei);
            if (payloadType < 0 || payloadSize < 0 || payloadSize > sei.bytesLeft()) {
                return;
            }
            int messageEnd = sei.getPosition() + payloadSize;
            if (payloadType == PAYLOAD_TYPE_USER_DATA_REGISTERED_ITU_T_T35
                    && readAtscCaptionHeader(sei, payloadSize)) {
                consumeCcData(timeUs, sei, outputs);
            }
            sei.setPosition(messageEnd);
        }
    }

    /**
     * Reads the cc_data header (process flag, cc_count, em_data) and, when the data is to be
     * processed, writes the cc_count three-byte constructs to every output as one key-frame
     * sample at timeUs.
     */
    public static void consumeCcData(long timeUs, ParsableBytes ccData, CaptionOutput[] outputs) {
        int flags = ccData.readUnsignedByte();
        if ((flags & PROCESS_CC_DATA_FLAG) == 0) {
            return;
        }
        int size = (flags & CC_COUNT_MASK) * 3;
        ccData.skipBytes(1); // em_data
        int start = ccData.getPosition();
        for (CaptionOutput output : outputs) {
            ccData.setPosition(start);
            output.sampleData(ccData, size);
            output.sampleMetadata(timeUs, FLAG_KEY_FRAME, size, 0);
        }
    }

    /** Sums bytes while they are 255, and the first one that is not; -1 if the data runs out. */
    private static int readFfCodedValue(ParsableBytes data) {
        int value = 0;
        int b;
        do {
            if (data.bytesLeft() == 0) {
                return -1;
            }
            b = data.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }

    /**
     * Reads the itu_t_t35 header of a message of the given size and tells whether cc_data follows:
     * country USA, then ATSC with user identifier "GA94" or DirecTV, then user data type 3.
     */
    private static boolean readAtscCaptionHeader(ParsableBytes sei, int payloadSize) {
        if (payloadSize < 5 || sei.readUnsignedByte() != COUNTRY_CODE_USA) {
            return false;
        }
        int providerCode = sei.readUnsignedShort();
        if (providerCode == PROVIDER_CODE_ATSC) {
            return payloadSize >= 8
                    && sei.readInt() == USER_IDENTIFIER_GA94
                    && sei.readUnsignedByte() == USER_DATA_TYPE_CC_DATA;
        }
        if (providerCode == PROVIDER_CODE_DIRECTV) {
            boolean ccData = sei.readUnsignedByte() == USER_DATA_TYPE_CC_DATA;
            sei.skipBytes(1); // user_data_length
            return ccData;
        }
        return false;
    }
}
