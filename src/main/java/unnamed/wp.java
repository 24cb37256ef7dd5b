package unnamed;

/**
 * A capture result, handed in by the camera.
 */
public interface wp {
    /** The result's timestamp, the key its loader keeps it under. */
    long e();
}
