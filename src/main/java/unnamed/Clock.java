package unnamed;

/**
 * Gives the time, handed in.
 */
public interface Clock {
    long getTime();
}
