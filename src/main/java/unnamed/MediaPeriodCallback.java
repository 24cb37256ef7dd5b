package unnamed;

/** The callback of a media period, handed in. */
public interface MediaPeriodCallback {
    /** The source wants to continue loading. */
    void onContinueLoadingRequested(SequenceableLoader source);

    /** The period is prepared. */
    void onPrepared(MediaPeriod period);
}
