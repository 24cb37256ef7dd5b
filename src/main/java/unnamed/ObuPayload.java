package unnamed;

import java.nio.ByteBuffer;

/** An AV1 OBU: its type and its payload bytes. */
public final class ObuPayload {
    public final int type;
    public final ByteBuffer payload;

    public ObuPayload(int type, ByteBuffer payload) {
        this.type = type;
        this.payload = payload;
    }
}
