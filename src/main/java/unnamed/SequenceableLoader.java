package unnamed;

/** A loader that can keep loading, handed in. */
public interface SequenceableLoader {
    /** Whether it is loading. */
    boolean isLoading();

    /** Asks it to continue loading; returns whether it did. */
    boolean continueLoading(LoadingInfo loadingInfo);
}
