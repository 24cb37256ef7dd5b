package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the encoded cue samples and writes those at or after the seek time to the caller's output.
 */
public abstract class CueSampleWriter {
    /** Every sample, written or not. */
    public final List<CueSample> samples = new ArrayList<>();
    /** -9223372036854775807L while no seek time is set. */
    public long seekTimeUs = -9223372036854775807L;

    public abstract void writeToOutput(CueSample sample);
}
