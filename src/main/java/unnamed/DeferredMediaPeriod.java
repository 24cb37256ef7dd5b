/*
 * Wraps a MediaPeriod that the MediaSource in factory creates later, so prepare and track
 * selection can be requested before it exists. prepare records the callback and createPeriod
 * creates the inner period; whichever of the two runs second starts preparation, at pendingSeekUs
 * or, if that is unset, at startPositionUs. Callbacks from the inner period are passed on with
 * this wrapper as the source. Most other calls delegate straight to the inner period and throw a
 * NullPointerException if it has not been created, while isLoading, continueLoading and
 * maybeThrowPrepareError handle its absence.
 */
package unnamed;

import java.util.Objects;

public final class DeferredMediaPeriod implements MediaPeriod, MediaPeriodCallback {

    /**
     * Must be set before createPeriod, which otherwise throws a NullPointerException through
     * Objects.requireNonNull.
     */
    public MediaSource factory;

    public MediaPeriod period;

    /** The source of the deferred media period. */
    public final MediaPeriodId mediaSource;

    public final Allocator allocator;

    public final long startPositionUs;

    public MediaPeriodCallback callback;

    /** Position to use instead of the start position, or -9223372036854775807L if none is pending. */
    public long pendingSeekUs;

    public DeferredMediaPeriod(MediaPeriodId mediaSource, Allocator allocator, long startPositionUs) {
        this.mediaSource = mediaSource;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        pendingSeekUs = -9223372036854775807L;
    }

    public final void createPeriod(MediaPeriodId id) {
        long preparePositionUs = pendingSeekUs;
        if (preparePositionUs == -9223372036854775807L) {
            preparePositionUs = startPositionUs;
        }
        MediaSource mediaSourceFactory = Objects.requireNonNull(factory);
        MediaPeriod mediaPeriod = mediaSourceFactory.createPeriod(id, allocator, preparePositionUs);
        this.period = mediaPeriod;
        // Prepares here only if prepare already stored a callback; otherwise prepare does it once
        // called.
        if (callback != null) {
            mediaPeriod.prepare(this, preparePositionUs);
        }
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters parameters) {
        MediaPeriod period = this.period;
        return period.getAdjustedSeekPositionUs(positionUs, parameters);
    }

    @Override
    public final boolean isLoading() {
        SequenceableLoader loadable = period;
        return loadable != null && loadable.isLoading();
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader source) {
        MediaPeriodCallback callback = this.callback;
        // Reports this wrapper, not the inner loader, so the callback sees the period it was
        // given.
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long seekToPositionUs = pendingSeekUs;
        // Uses the pending seek only while the requested position is still startPositionUs; with
        // start 0 and pending 5000000, positionUs 0 selects at 5000000, but positionUs 2000
        // selects at 2000.
        if (seekToPositionUs == -9223372036854775807L || positionUs != startPositionUs) {
            seekToPositionUs = positionUs;
        }
        // Cleared so the pending seek applies to one track selection only.
        pendingSeekUs = -9223372036854775807L;
        MediaPeriod period = this.period;
        return period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, seekToPositionUs);
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriodCallback callback = this.callback;
        callback.onPrepared(this);
    }

    @Override
    public final long getBufferedPositionUs() {
        MediaPeriod period = this.period;
        return period.getBufferedPositionUs();
    }

    @Override
    public final long getNextLoadPositionUs() {
        MediaPeriod period = this.period;
        return period.getNextLoadPositionUs();
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        MediaPeriod period = this.period;
        if (period != null) {
            long preparePositionUs = this.pendingSeekUs;
            if (preparePositionUs == -9223372036854775807L) {
                preparePositionUs = startPositionUs;
            }
            period.prepare(this, preparePositionUs);
        }
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        MediaPeriod period = this.period;
        return period.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        // Returns false rather than loading while no inner period exists.
        SequenceableLoader loadable = period;
        return loadable != null && loadable.continueLoading(loadingInfo);
    }

    @Override
    public final long readDiscontinuity() {
        MediaPeriod period = this.period;
        return period.readDiscontinuity();
    }

    @Override
    public final void maybeThrowPrepareError() {
        MediaPeriod period = this.period;
        // An inner period's error takes precedence; the source's refresh error is checked only
        // before the period exists.
        if (period != null) {
            period.maybeThrowPrepareError();
            return;
        }
        MediaSource factory = this.factory;
        if (factory != null) {
            factory.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        MediaPeriod period = this.period;
        period.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public final long seekToUs(long positionUs) {
        MediaPeriod period = this.period;
        return period.seekToUs(positionUs);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        MediaPeriod period = this.period;
        period.reevaluateBuffer(positionUs);
    }
}
