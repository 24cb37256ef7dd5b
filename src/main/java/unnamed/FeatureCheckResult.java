package unnamed;

/**
 * A result of checking a camera feature.
 */
public interface FeatureCheckResult {}
