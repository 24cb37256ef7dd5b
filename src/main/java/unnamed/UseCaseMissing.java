/*
 * Value result for a feature check, naming the required use cases and the feature that needs them;
 * equality, hashing and text form use both fields.
 */
package unnamed;

public final class UseCaseMissing implements FeatureCheckResult {

    /** Use cases that are required for the feature. */
    public final String requiredUseCases;

    /** Feature that requires use cases. */
    public final CameraFeature featureRequiring;

    /** Constructs a UseCaseMissing object. */
    public UseCaseMissing(String requiredUseCases, CameraFeature featureRequiring) {
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UseCaseMissing)) {
            return false;
        }
        UseCaseMissing that = (UseCaseMissing) other;
        // requiredUseCases is compared with String.equals, so a null value in this object throws a
        // NullPointerException.
        return this.requiredUseCases.equals(that.requiredUseCases) && ObjectChecks.areEqual(this.featureRequiring, that.featureRequiring);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the requiredUseCases hash plus the featureRequiring hash; hashes 2
        // and 5 give 67.
        return this.featureRequiring.hashCode() + (this.requiredUseCases.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
    }
}
