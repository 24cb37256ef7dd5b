/*
 * Each test builds a CallbackDispatcher from a target and an int through d() and checks one of its
 * methods, whose effect depends on that pair. The methods covered are view type checks, cue sample
 * writing, instance-creation messages, log store cleanup, SEI caption reading, screen flash, reply
 * decoding, stream-update registration and completion handling.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.PowerManager;
import android.widget.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    static CallbackDispatcher d(Object p, int k) { return new CallbackDispatcher(p, k); }

    @Test public void isViewOfTypes() {
        TextView v = new TextView(RuntimeEnvironment.getApplication());
        // True when the view is an instance of any listed class: a TextView matches View but not
        // ImageView, and an empty array matches nothing.
        assertTrue(d(new Class<?>[]{ImageView.class, android.view.View.class}, 0).isViewOfTypes(v));
        assertFalse(d(new Class<?>[]{ImageView.class}, 0).isViewOfTypes(v));
        assertFalse(d(new Class<?>[0], 0).isViewOfTypes(v));
    }

    @Test public void accept() throws IOException {
        List<CueSample> out = new ArrayList<>();
        CueSampleWriter w = new CueSampleWriter() { public void writeToOutput(CueSample s) { out.add(s); } };
        CuesWithTimestamps a = new CuesWithTimestamps(new CueList("hi", "yo"), 3_000_000, 1_000_000);
        CuesWithTimestamps b = new CuesWithTimestamps(new CueList(), 4_000_000, 1_000_000);
        d(w, 16).accept(a);
        w.seekTimeUs = 5_000_000;
        // After the seek moves to 5 000 000, cue a (3 000 000 to 4 000 000) is still stored in
        // samples but not written. Cue b (4 000 000 to 5 000 000) reaches the seek time and is
        // written, so out holds samples 0 and 2.
        d(w, 16).accept(a);
        d(w, 16).accept(b);
        assertEquals(3, w.samples.size());
        assertEquals(Arrays.asList(w.samples.get(0), w.samples.get(2)), out);
        // Expected sample layout: duration as a long, cue count as an int, then each cue as
        // modified UTF-8.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(out.get(0).data));
        assertEquals(3_000_000, out.get(0).timeUs);
        assertEquals(1_000_000, in.readLong());
        assertEquals(2, in.readInt());
        assertEquals("hi", in.readUTF());
        assertEquals("yo", in.readUTF());
        Object[] got = new Object[1];
        d((CuesSink) c -> got[0] = c, 0).accept(a);
        assertSame(a, got[0]);
    }

    @Test public void onMessage() {
        Object[] r = new Object[1];
        InstanceCreatorApi api = new InstanceCreatorApi(new InstanceRegistrar(new InstanceManager()));
        // A new id 5 replies with [null]. Adding 5 again replies with a list whose first item is
        // the exception's simple class name.
        d(api, 0).onMessage(Arrays.asList(5L), o -> r[0] = o);
        assertEquals(Collections.singletonList(null), r[0]);
        d(api, 0).onMessage(Arrays.asList(5L), o -> r[0] = o);
        assertEquals("IllegalArgumentException", ((List<?>) r[0]).get(0));
        // A ChannelError thrown while adding is replied as its three constructor values in order.
        api = new InstanceCreatorApi(new InstanceRegistrar(new InstanceManager() {
            public void addInstance(long id, Object o) { throw new ChannelError("c", "m", 7); }
        }));
        d(api, 0).onMessage(Arrays.asList(5L), o -> r[0] = o);
        assertEquals(Arrays.asList("c", "m", 7), r[0]);
    }

    @Test public void execute() {
        long[] now = {1};
        LogEventStore s = new LogEventStore(RuntimeEnvironment.getApplication(), () -> {
            if (now[0] < 0) throw new IllegalStateException();
            return now[0];
        });
        SQLiteDatabase db = s.getDatabase();
        db.execSQL("INSERT INTO log_event_dropped VALUES ('a', 1, 2)");
        db.execSQL("INSERT INTO transport_targets VALUES ('x'), ('y')");
        now[0] = -1;
        // With the clock throwing, execute fails and the dropped-event row survives, so no partial
        // cleanup remains.
        assertThrows(IllegalStateException.class, d(new StoreHolder(s), 20)::execute);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        now[0] = 42;
        d(new StoreHolder(s), 20).execute();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(42, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
        StringBuilder sb = new StringBuilder();
        // One scheduling call per transport_targets row in table order, each with 1 and false,
        // giving x1false then y1false.
        d(new PendingWorkScheduler(s, (t, n, f) -> sb.append(t.backendName + n + f)), 0).execute();
        assertEquals("x1falsey1false", sb.toString());
    }

    static class Out implements CaptionOutput {
        String log = "";
        public void sampleData(ParsableBytes p, int n) { byte[] b = new byte[n]; p.readBytes(b, 0, n); log += Arrays.toString(b); }
        public void sampleMetadata(long t, int f, int s, int o) { log += t + "," + f + "," + s + "," + o + ";"; }
    }

    @Test public void onTimestamp() {
        byte[] cc = {0x42, -1, 1, 2, 3, 4, 5, 6, -1};
        ByteArrayOutputStream sei = new ByteArrayOutputStream();
        // Two SEI messages with payload types 5 and 4, each 8 fixed bytes plus cc (size 17), ended
        // by 0x80.
        for (int type : new int[]{5, 4}) {
            sei.write(type);
            sei.write(8 + cc.length);
            sei.writeBytes(new byte[]{-75, 0, 0x31, 'G', 'A', '9', '4', 3});
            sei.writeBytes(cc);
        }
        sei.write(0x80);
        Out[] outs = {new Out(), new Out()};
        d(new CaptionSeiReader(outs), 13).onTimestamp(9, new ParsableBytes(sei.toByteArray()));
        // Only one message is written: cc's six bytes 1 to 6, then time 9, 1, size 6 and offset 0.
        String want = "[1, 2, 3, 4, 5, 6]9,1,6,0;";
        assertEquals(want, outs[0].log);
        assertEquals(want, outs[1].log);
        // With 0 the raw cc bytes, without SEI framing, produce the same output again, appended to
        // the log.
        d(new CaptionSeiReader(outs), 0).onTimestamp(9, new ParsableBytes(cc));
        assertEquals(want + want, outs[1].log);
    }

    @Test public void applyScreenFlash() {
        ScreenFlashHolder h = new ScreenFlashHolder();
        int[] runs = {0};
        h.pendingListener = () -> runs[0]++;
        // The listener runs once and is cleared, so the second call finds it null; one
        // ScreenFlashWrapper log line is expected over both calls.
        d(h, 0).applyScreenFlash();
        d(h, 0).applyScreenFlash();
        assertEquals(1, runs[0]);
        assertNull(h.pendingListener);
        assertEquals(1, ShadowLog.getLogsForTag("ScreenFlashWrapper").size());
    }

    @Test public void replyToNewInstance() {
        Outcome[] o = new Outcome[1];
        InstanceResultCallback cb = v -> o[0] = (Outcome) v;
        // [null] decodes as success with UnitValue, and a three-item list as a ChannelError coded
        // by its first item. With 2, a non-list reply becomes channel-error.
        d(cb, 0).replyToNewInstance(Collections.singletonList(null));
        assertSame(UnitValue.INSTANCE, o[0].value);
        d(cb, 0).replyToNewInstance(Arrays.asList("c", "m", "d"));
        assertEquals("c", ((ChannelError) o[0].error).code);
        d((VideoResultCallback) v -> o[0] = (Outcome) v, 2).replyToNewInstance("x");
        assertEquals("channel-error", ((ChannelError) o[0].error).code);
    }

    @Test public void registerStreamUpdate() {
        SessionSetup setup = new SessionSetup(new SessionConfigBuilder());
        Runnable[] cancel = new Runnable[1];
        // addListener saves a runnable that runs the listener on the given executor, so cancel[0]
        // later plays the future finishing.
        FutureCompleter c = new FutureCompleter(new ResolvableFutureBase() {
            public void addListener(Runnable r, Executor e) { cancel[0] = () -> e.execute(r); }
        }) { public boolean set(Object v) { return true; } };
        // Registration tags the session with the completer's hash under the key, adds one
        // repeating callback and returns key plus hex hash; hash 255 would give "[0xff]".
        Object label = new CallbackDispatcher(null, setup).registerStreamUpdate(c);
        String key = "androidx.camera.video.VideoCapture.streamUpdate";
        assertEquals(c.hashCode(), setup.base.tagBundle.tags.get(key));
        assertEquals(key + "[0x" + Integer.toHexString(c.hashCode()) + "]", label);
        assertEquals(1, setup.base.repeatingCallbacks.size());
        cancel[0].run();
        assertTrue(setup.base.repeatingCallbacks.isEmpty());
    }

    @Test public void onComplete() {
        Intent i = new Intent();
        WakefulIntentHelper.markWakeful(RuntimeEnvironment.getApplication(), i);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        // With 26 the wake lock is released and the intent's extras removed. With 27 the waiter's
        // task succeeds, and with 0 the scheduled future is cancelled.
        d(i, 26).onComplete(null);
        assertFalse(lock.isHeld());
        assertNull(i.getExtras());
        TaskWaiter w = new TaskWaiter();
        d(w, 27).onComplete(null);
        assertTrue(w.completion.getTask().isSuccessful());
        ScheduledExecutorService ex = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> f = ex.schedule(() -> {}, 1, TimeUnit.HOURS);
        d(f, 0).onComplete(null);
        assertTrue(f.isCancelled());
        ex.shutdownNow();
    }
}
