package unnamed;

/**
 * Takes the outcome of creating a video instance on the Dart side, handed in.
 */
public interface VideoResultCallback extends ValueFunction {}
