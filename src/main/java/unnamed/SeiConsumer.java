package unnamed;

/**
 * Takes the SEI (or cc_data) bytes of a sample with the sample's time.
 */
public interface SeiConsumer {
    void onTimestamp(long timestamp, ParsableBytes listener);
}
