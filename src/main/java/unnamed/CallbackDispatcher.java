/*
 * Routes callbacks from many unrelated interfaces through one class: each instance holds an
 * integer kind and an untyped payload, and each interface method casts the payload to the type it
 * expects and, where it has several branches, picks a branch by kind. Methods with a single body
 * ignore kind entirely. The pairing of kind and payload is fixed at construction and never
 * changes, so creating an instance with a payload that does not match the method that will later
 * be called fails only at call time with a ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackDispatcher implements ViewTypeFilter, ValueConsumer, ChannelMessageHandler, StoreCriticalSection,
        CallbackReceiver, SeiConsumer, FlashCompletionListener, CompleterResolver, ChannelReply, OnCompleteListener {
    /**
     * Selects the branch inside the methods that switch on it (accept, execute, onTimestamp,
     * replyToNewInstance, onComplete); any value without its own case falls to that method's
     * default branch.
     */
    public final int kind;
    /**
     * Cast on every call to the type the invoked method expects, so it must match the kind and the
     * interface the instance is handed to.
     */
    public final Object payload;

    /**
     * Fixes kind at 23 with the session setup as payload, which is the shape registerStreamUpdate
     * casts to.
     */
    public CallbackDispatcher(VideoCaptureCase videoCapture, SessionSetup setup) {
        this.kind = 23;
        this.payload = setup;
    }

    @Override
    public boolean isViewOfTypes(View view) {
        Class<?>[] types = (Class<?>[]) this.payload;
        for (Class<?> type : types) {
            if (type.isInstance(view)) return true;
        }
        return false;
    }


    @Override
    public void accept(Object o) {
        switch (this.kind) {
            // Every sample is encoded and stored in writer.samples first, so later reads see it
            // even when it is not written out now.
            case 16: {
                final CueSampleWriter writer = (CueSampleWriter) this.payload;

                final CuesWithTimestamps sample = (CuesWithTimestamps) o;
                long timestampUs = sample.startTimeUs;
                CueList cues = sample.cues;
                byte[] data = CueSerializer.encode(sample.durationUs, cues);
                final CueSample cueSample = new CueSample(timestampUs, data);
                writer.samples.add(cueSample);

                long seekTimeUs = writer.seekTimeUs;
                // -9223372036854775807L marks an unset seek time
                if (seekTimeUs == -9223372036854775807L || sample.endTimeUs >= seekTimeUs) {
                    writer.writeToOutput(cueSample);
                }
                return;
            }
            default:
                ((CuesSink) this.payload).consume((CuesWithTimestamps) o);
        }
    }


    @Override
    public void onMessage(Object o, MessageReply reply) {
        InstanceCreatorApi self = (InstanceCreatorApi) this.payload;
        // The casts and the read of element 0 sit outside the try, so a malformed message throws
        // to the caller and no reply is sent.
        List<Object> arguments = (List<Object>) o;
        long identifierArg = (Long) arguments.get(0);
        List<?> wrapped;
        try {
            // Registers a new instance backed by this API under the identifier sent in the
            // message; success replies with the result of wrapping null.
            self.registrar.instanceManager.addInstance(identifierArg, new ApiBackedInstance(self));

            wrapped = CommonUtils.wrapResult(null);
        } catch (Throwable throwable) {
            if (throwable instanceof ChannelError) {
                // Error replies carry code, message and details
                ChannelError error = (ChannelError) throwable;
                wrapped = CollectionHelpers.listOf(new Object[]{error.code, error.errorMessage, error.details});
            } else {
                // Any other failure is reported as a three-element list of the simple class name,
                // toString(), and a string holding the cause and full stack trace.
                wrapped = CollectionHelpers.listOf(new String[]{
                        throwable.getClass().getSimpleName(),
                        throwable.toString(),
                        "Cause: " + throwable.getCause() + ", Stacktrace: " + Log.getStackTraceString(throwable)});
            }
        }
        reply.reply(wrapped);
    }


    @Override
    public Object execute() {
        switch (this.kind) {
            case 20:
                LogEventStore store = ((StoreHolder) this.payload).eventStore;
                SQLiteDatabase sqLiteDatabase = store.getDatabase();
                // Both statements run in one transaction; if either throws,
                // setTransactionSuccessful is skipped and endTransaction in the finally block
                // discards the delete as well as the update.
                sqLiteDatabase.beginTransaction();
                try {
                    sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    // Stamps the stored upload time with the clock's current time, so the
                    // dropped-event table being cleared and this timestamp always change together.
                    sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }
                break;
            default:
                PendingWorkScheduler workScheduler = (PendingWorkScheduler) this.payload;
                // Reads the target list inside a store transaction, then schedules each target
                // outside it with arguments 1 and false.
                Iterable iterable = (Iterable) workScheduler.store.runInTransaction(new StoreFunction(3));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    TransportTarget target = (TransportTarget) it.next();
                    workScheduler.scheduler.schedule(target, 1, false);
                }
        }
        // Both branches return null; the work is done through side effects only.
        return null;
    }


    @Override
    public void setCallback(HolderCallback callback) {
        ((CallbackHolder) this.payload).callback = callback;
    }


    @Override
    public void onTimestamp(long timestamp, ParsableBytes listener) {
        switch (this.kind) {
            case 13: {
                CaptionSeiReader wrapper = (CaptionSeiReader) this.payload;
                // Kind 13 and every other kind pass the same timestamp, data and outputs to
                // different caption helpers.
                CaptionUtil.consume(timestamp, listener, wrapper.outputs);
            }
            break;

            default:
                CaptionSeiReader wrapper = (CaptionSeiReader) this.payload;
                CaptionUtil.consumeCcData(timestamp, listener, wrapper.outputs);

        }
    }


    @Override
    public void applyScreenFlash() {
        ScreenFlashHolder wrapper = (ScreenFlashHolder) this.payload;
        // Holds the wrapper lock so the listener check and its completion see one consistent
        // state.
        synchronized (wrapper.lock) {
            if (wrapper.pendingListener == null) {
                CommonUtils.logWarning(
                        "ScreenFlashWrapper",
                        "apply: pendingListener is null!");
            }
            // Runs even when pendingListener is null; the warning above is the only difference in
            // that case.
            wrapper.completePendingListener();
        }
    }


    @Override
    public void replyToNewInstance(Object o) {
        // Every branch decodes the reply the same way and differs only in callback type and the
        // channel named in its error; kinds 2 to 5 use the video callback, while 0, 1, 7 and any
        // other kind use the instance callback.
        switch (this.kind) {
            case 0: {
                InstanceResultCallback callback = (InstanceResultCallback) this.payload;
                if (o instanceof List) {
                    List<?> wrapped = (List<?>) o;
                    // A list of more than one element is treated as an error whose code, message
                    // and details are elements 0, 1 and 2; an empty or single-element list counts
                    // as success.
                    if (wrapped.size() > 1) {
                        ChannelError exception = new ChannelError((String) wrapped.get(0),
                                (String) wrapped.get(1),
                                (String) wrapped.get(2));
                        callback.invoke(new OutcomeResult(new FailureResult(exception)));
                    } else {
                        callback.invoke(new OutcomeResult(UnitValue.INSTANCE));
                    }
                } else {
                    // A non-list reply, including null, is reported as a channel-error naming the
                    // channel that could not be reached.
                    ChannelError exception = new ChannelError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.pigeon_newInstance'.", "");
                    callback.invoke(new OutcomeResult(new FailureResult(exception)));
                }
                return;
            }
            case 1: {
                InstanceResultCallback callback = (InstanceResultCallback) this.payload;
                if (o instanceof List) {
                    List<?> wrapped = (List<?>) o;
                    if (wrapped.size() > 1) {
                        ChannelError exception = new ChannelError((String) wrapped.get(0),
                                (String) wrapped.get(1),
                                (String) wrapped.get(2));
                        callback.invoke(new OutcomeResult(new FailureResult(exception)));
                    } else {
                        callback.invoke(new OutcomeResult(UnitValue.INSTANCE));
                    }
                } else {
                    ChannelError exception = new ChannelError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.UseCase.pigeon_newInstance'.", "");
                    callback.invoke(new OutcomeResult(new FailureResult(exception)));
                }
                return;
            }
            case 2: {
                VideoResultCallback callback = (VideoResultCallback) this.payload;
                if (o instanceof List) {
                    List<?> wrapped = (List<?>) o;
                    if (wrapped.size() > 1) {
                        ChannelError exception = new ChannelError((String) wrapped.get(0),
                                (String) wrapped.get(1),
                                (String) wrapped.get(2));
                        callback.invoke(new OutcomeResult(new FailureResult(exception)));
                    } else {
                        callback.invoke(new OutcomeResult(UnitValue.INSTANCE));
                    }
                } else {
                    ChannelError exception = new ChannelError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoCapture.pigeon_newInstance'.", "");
                    callback.invoke(new OutcomeResult(new FailureResult(exception)));
                }
                return;
            }
            case 3: {
                VideoResultCallback callback = (VideoResultCallback) this.payload;
                if (o instanceof List) {
                    List<?> wrapped = (List<?>) o;
                    if (wrapped.size() > 1) {
                        ChannelError exception = new ChannelError((String) wrapped.get(0),
                                (String) wrapped.get(1),
                                (String) wrapped.get(2));
                        callback.invoke(new OutcomeResult(new FailureResult(exception)));
                    } else {
                        callback.invoke(new OutcomeResult(UnitValue.INSTANCE));
                    }
                } else {
                    ChannelError exception = new ChannelError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoOutput.pigeon_newInstance'.", "");
                    callback.invoke(new OutcomeResult(new FailureResult(exception)));
                }
                return;
            }
            case 4: {
                VideoResultCallback callback = (VideoResultCallback) this.payload;
                if (o instanceof List) {
                    List<?> wrapped = (List<?>) o;
                    if (wrapped.size() > 1) {
                        ChannelError exception = new ChannelError((String) wrapped.get(0),
                                (String) wrapped.get(1),
                                (String) wrapped.get(2));
                        callback.invoke(new OutcomeResult(new FailureResult(exception)));
                    } else {
                        callback.invoke(new OutcomeResult(UnitValue.INSTANCE));
                    }
                } else {
                    ChannelError exception = new ChannelError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEvent.pigeon_newInstance'.", "");
                    callback.invoke(new OutcomeResult(new FailureResult(exception)));
                }
                return;
            }
            case 5: {
                VideoResultCallback callback = (VideoResultCallback) this.payload;
                if (o instanceof List) {
                    List<?> wrapped = (List<?>) o;
                    if (wrapped.size() > 1) {
                        ChannelError exception = new ChannelError((String) wrapped.get(0),
                                (String) wrapped.get(1),
                                (String) wrapped.get(2));
                        callback.invoke(new OutcomeResult(new FailureResult(exception)));
                    } else {
                        callback.invoke(new OutcomeResult(UnitValue.INSTANCE));
                    }
                } else {
                    ChannelError exception = new ChannelError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventFinalize.pigeon_newInstance'.", "");
                    callback.invoke(new OutcomeResult(new FailureResult(exception)));
                }
                return;
            }
            case 7: {
                InstanceResultCallback callback = (InstanceResultCallback) this.payload;
                if (o instanceof List) {
                    List<?> wrapped = (List<?>) o;
                    if (wrapped.size() > 1) {
                        ChannelError exception = new ChannelError((String) wrapped.get(0),
                                (String) wrapped.get(1),
                                (String) wrapped.get(2));
                        callback.invoke(new OutcomeResult(new FailureResult(exception)));
                    } else {
                        callback.invoke(new OutcomeResult(UnitValue.INSTANCE));
                    }
                } else {
                    ChannelError exception = new ChannelError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventStart.pigeon_newInstance'.", "");
                    callback.invoke(new OutcomeResult(new FailureResult(exception)));
                }
                return;
            }
            // Kinds without their own case, such as 6, land here and report errors against the
            // zoom state channel.
            default: {
                InstanceResultCallback callback = (InstanceResultCallback) this.payload;
                if (o instanceof List) {
                    List<?> wrapped = (List<?>) o;
                    if (wrapped.size() > 1) {
                        ChannelError exception = new ChannelError((String) wrapped.get(0),
                                (String) wrapped.get(1),
                                (String) wrapped.get(2));
                        callback.invoke(new OutcomeResult(new FailureResult(exception)));
                    } else {
                        callback.invoke(new OutcomeResult(UnitValue.INSTANCE));
                    }
                } else {
                    ChannelError exception = new ChannelError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ZoomState.pigeon_newInstance'.", "");
                    callback.invoke(new OutcomeResult(new FailureResult(exception)));
                }
                return;
            }
        }
    }

    public void bindEvent(BindableEvent event) {
        // Unwraps two levels: the payload here is another dispatcher whose own payload is the
        // event manager.
        EventManager manager = (EventManager) ((CallbackDispatcher) this.payload).payload;
        EventBinder.bind(event, manager);
    }

    @Override
    public Object registerStreamUpdate(FutureCompleter update) {
        SessionSetup wrapper = (SessionSetup) this.payload;
        // The update's hash code serves as both the tag value and the hex suffix of the returned
        // label, so the two can be matched later.
        Integer hash = update.hashCode();

        TagStore tagStore = wrapper.base.tagBundle;
        final String labelStream = "androidx.camera.video.VideoCapture.streamUpdate";
        tagStore.tags.put(labelStream, hash);

        // The same flag is shared by the surface callback and the removal task, letting whichever
        // runs first record that the update was handled.
        AtomicBoolean completesOnce = new AtomicBoolean(false);
        SurfaceUpdateCallback callback = new SurfaceUpdateCallback(completesOnce, update, wrapper);
        CallbackRemoval task = new CallbackRemoval(completesOnce, wrapper, callback, 1);
        DirectExecutor executor = CommonUtils.directExecutor();
        ResolvableFutureBase cancellationFuture = update.cancellationFuture;

        // With no cancellation future no removal listener is attached, so the callback is removed
        // only through whatever the callback itself does.
        if (cancellationFuture != null) {
            // The direct executor runs the removal task on the thread that cancels the future.
            cancellationFuture.addListener(task, executor);
        }

        // The callback is added only after the cancellation listener is in place.
        wrapper.base.addRepeatingCallback(callback);
        // Example: a hash code of 255 yields the label followed by "[0xff]".
        return String.format("%s[0x%x]", labelStream, Integer.valueOf(update.hashCode()));
    }

    @Override
    public void onComplete(Task data) {
        // The finished task itself is never inspected; only kind decides what happens.
        switch (this.kind) {
            case 26:
                WakefulIntentHelper.completeWakefulIntent((Intent) this.payload);
                break;
            case 27:
                TaskWaiter wrapper = (TaskWaiter) this.payload;
                // trySetResult leaves an already completed source untouched instead of throwing,
                // so repeated completions are harmless.
                wrapper.completion.trySetResult(null);
                break;
            default:
                ((ScheduledFuture) this.payload).cancel(false);
        }
    }

    /**
     * General constructor; the caller is responsible for pairing kind with a payload of the
     * matching type.
     */
    public CallbackDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
