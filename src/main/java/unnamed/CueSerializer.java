package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class CueSerializer {

    /**
     * Encodes the duration and the cues as DataOutput values: the duration as a long, the cue
     * count as an int, then each text as modified UTF-8.
     */
    public static byte[] encode(long durationUs, CueList cues) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeLong(durationUs);
            out.writeInt(cues.texts.size());
            for (String text : cues.texts) {
                out.writeUTF(text);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
