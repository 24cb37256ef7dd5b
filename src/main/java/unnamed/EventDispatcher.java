/*
 * Fans capture callbacks out in one of four ways chosen by mode: 0 forwards each event to a list
 * of listeners, 1 posts started and progress events to the main thread, 2 feeds completed results
 * into a CaptureResultLoader, and 3 forwards completed results to the callbacks of each active
 * manager of a weakly held CaptureStateMachine. Events a mode does not handle are dropped;
 * cancellation and failure, for example, reach listeners only in mode 0.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class EventDispatcher extends CaptureCallback {

    /** A mode, which specifies the behavior of the class. */
    public final int mode;

    /** The listeners, loader or weak owner reference the events go to, depending on the mode. */
    public final Object target;

    /**
     * Copies the listeners into a new list, leaving out NoOpCaptureCallback instances, so later
     * changes to the caller's list do not affect dispatch.
     */
    public EventDispatcher(List<CaptureCallback> listeners) {
        this.mode = 0;
        this.target = new ArrayList();
        for (CaptureCallback listener : listeners) {
            if (!(listener instanceof NoOpCaptureCallback)) {
                ((ArrayList<CaptureCallback>) this.target).add(listener);
            }
        }
    }

    @Override
    public void onCaptureCancelled(int sessionId) {
        if (mode != 0) {
            return;
        }
        for (CaptureCallback listener : (ArrayList<CaptureCallback>) this.target) {
            listener.onCaptureCancelled(sessionId);
        }
    }

    @Override
    public void onCaptureCompleted(int sessionId, CaptureResult data) {
        switch (mode) {
            case 0:
                for (CaptureCallback listener : (ArrayList<CaptureCallback>) target) {
                    listener.onCaptureCompleted(sessionId, data);
                }
                break;
            case 2:
                CaptureResultLoader dataLoader = ((CaptureResultLoader) target);
                // Runs under the loader's lock and skips the result once the loader is closed; the
                // result is stored under its timestamp before matching is attempted.
                synchronized (dataLoader.lock) {
                    if (!dataLoader.closed) {
                        dataLoader.pendingResults.put(data.getTimestamp(), new KeptCaptureResult(data));
                        dataLoader.matchPendingResults();
                    }
                }
                break;
            case 3:
                WeakReference<CaptureStateMachine> reference = (WeakReference<CaptureStateMachine>) target;
                // If the owner has been garbage-collected, the result is dropped.
                CaptureStateMachine parentstatemachine = reference.get();
                if (parentstatemachine != null) {
                    HashSet<CaptureManager> activemanagers = parentstatemachine.activeManagers;
                    for(CaptureManager manager : activemanagers) {
                        CaptureContext context = manager.context;
                        for (CaptureCallback listener : context.config.callbacks) {
                            // Each callback gets its own TaggedCaptureResult pairing the data with
                            // -1L and the context's tagBundle.
                            listener.onCaptureCompleted(sessionId, new TaggedCaptureResult(data, -1L, context.config.tagBundle));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCaptureFailed(int sessionId, CaptureFailure message) {
        if (mode != 0) {
            return;
        }
        for (CaptureCallback listener : (ArrayList<CaptureCallback>) this.target) {
            listener.onCaptureFailed(sessionId, message);
        }
    }

    @Override
    public void onCaptureProcessProgressed(int sessionId, int progress) {
        switch (mode) {
            case 0:
                for (CaptureCallback listener : (ArrayList<CaptureCallback>) target) {
                    listener.onCaptureProcessProgressed(sessionId, progress);
                }
                break;
            case 1:
                // Runs later on the main-thread executor, so listeners see the event
                // asynchronously.
                CameraExecutors.mainThreadExecutor().execute(new CaptureProgressRunnable(this, progress, 5));
                break;
        }
    }

    @Override
    public void onCaptureStarted(int sessionId) {
        if (mode == 0) {
            for (CaptureCallback listener : (ArrayList<CaptureCallback>) target) {
                listener.onCaptureStarted(sessionId);
            }
        } else if (mode == 1) {
            CameraExecutors.mainThreadExecutor().execute(new CaptureStartedRunnable(this, 10));
        }
    }

    public EventDispatcher(CaptureStateMachine owner) {
        this.mode = 3;
        this.target = new WeakReference<>(owner);
    }

    /**
     * target must match the cast its mode uses: an ArrayList for 0, a CaptureResultLoader for 2, a
     * WeakReference for 3; otherwise events throw ClassCastException.
     */
    public EventDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

}
