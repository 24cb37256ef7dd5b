package unnamed;

import java.util.Objects;

public final class DeferredMediaPeriod implements rt1, qt1 {

    public wi factory;

    public rt1 period;

    /** The source of the deferred media period. */
    public final fu1 mediaSource;

    public final t7 allocator;

    public final long startPositionUs;

    public qt1 callback;

    /** Position to use instead of the start position, or -9223372036854775807L if none is pending. */
    public long pendingSeekUs;

    public DeferredMediaPeriod(fu1 mediaSource, t7 allocator, long startPositionUs) {
        this.mediaSource = mediaSource;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        pendingSeekUs = -9223372036854775807L;
    }

    public final void createPeriod(fu1 id) {
        long preparePositionUs = pendingSeekUs;
        if (preparePositionUs == -9223372036854775807L) {
            preparePositionUs = startPositionUs;
        }
        wi mediaSourceFactory = Objects.requireNonNull(factory);
        rt1 mediaPeriod = mediaSourceFactory.b(id, allocator, preparePositionUs);
        this.period = mediaPeriod;
        if (callback != null) {
            mediaPeriod.l(this, preparePositionUs);
        }
    }

    @Override
    public final long b(long positionUs, aq2 parameters) {
        rt1 period = this.period;
        String str = lf3.a;
        return period.b(positionUs, parameters);
    }

    @Override
    public final boolean c() {
        gr2 loadable = period;
        return loadable != null && loadable.c();
    }

    @Override
    public final void e(gr2 source) {
        qt1 callback = this.callback;
        String str = lf3.a;
        callback.e(this);
    }

    @Override
    public final long f(tp0[] selections, boolean[] mayRetainStreamFlags, mo2[] streams, boolean[] streamResetFlags, long positionUs) {
        long seekToPositionUs = pendingSeekUs;
        if (seekToPositionUs == -9223372036854775807L || positionUs != startPositionUs) {
            seekToPositionUs = positionUs;
        }
        pendingSeekUs = -9223372036854775807L;
        rt1 period = this.period;
        String str = lf3.a;
        return period.f(selections, mayRetainStreamFlags, streams, streamResetFlags, seekToPositionUs);
    }

    @Override
    public final void g(rt1 mediaPeriod) {
        qt1 callback = this.callback;
        String str = lf3.a;
        callback.g(this);
    }

    @Override
    public final long i() {
        rt1 period = this.period;
        String str = lf3.a;
        return period.i();
    }

    @Override
    public final long k() {
        rt1 period = this.period;
        String str = lf3.a;
        return period.k();
    }

    @Override
    public final void l(qt1 callback, long positionUs) {
        this.callback = callback;
        rt1 period = this.period;
        if (period != null) {
            long preparePositionUs = this.pendingSeekUs;
            if (preparePositionUs == -9223372036854775807L) {
                preparePositionUs = startPositionUs;
            }
            period.l(this, preparePositionUs);
        }
    }

    @Override
    public final f83 m() {
        rt1 period = this.period;
        String str = lf3.a;
        return period.m();
    }

    @Override
    public final boolean n(ap1 loadingInfo) {
        gr2 loadable = period;
        return loadable != null && loadable.n(loadingInfo);
    }

    @Override
    public final long p() {
        rt1 period = this.period;
        String str = lf3.a;
        return period.p();
    }

    @Override
    public final void q() {
        rt1 period = this.period;
        if (period != null) {
            period.q();
            return;
        }
        wi factory = this.factory;
        if (factory != null) {
            factory.l();
        }
    }

    @Override
    public final void r(long positionUs, boolean toKeyframe) {
        rt1 period = this.period;
        String str = lf3.a;
        period.r(positionUs, toKeyframe);
    }

    @Override
    public final long s(long positionUs) {
        rt1 period = this.period;
        String str = lf3.a;
        return period.s(positionUs);
    }

    @Override
    public final void v(long positionUs) {
        rt1 period = this.period;
        String str = lf3.a;
        period.v(positionUs);
    }
}
