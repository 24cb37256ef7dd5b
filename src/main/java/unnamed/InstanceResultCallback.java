package unnamed;

/**
 * Takes the outcome of creating an instance on the Dart side, handed in.
 */
public interface InstanceResultCallback extends ValueFunction {}
