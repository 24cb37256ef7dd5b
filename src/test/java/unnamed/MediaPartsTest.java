/*
 * Plain JUnit checks of media helpers: gapless values from iTunSMPB tags, ParserException
 * messages, call order through DeferredMediaPeriod, and when PlayerStateUpdater sends. fake()
 * builds a dynamic proxy that logs each call as its name plus any long arguments. One calls list
 * therefore records the order across real and fake objects.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MediaPartsTest {
    @Test
    public void gaplessInfo() {
        String owner = "com.apple.iTunes";
        GaplessInfo info = new GaplessInfo();
        // Fields are hexadecimal, so 00000010 is 16 and 00000020 is 32. In both lists the expected
        // delay and padding match the last frame, so parsing does not stop at the first match; the
        // reused GaplessInfo gets both fields replaced.
        info.parseFromTags(new TagMetadata(Arrays.asList(
                new OwnerTextTagFrame(owner, "iTunSMPB", " 00000000 00000010 00000020"),
                new TextTagFrame("other", " 00000000 00000001 00000001"),
                new TextTagFrame("iTunSMPB", " 00000000 00000000 00000000"),
                new TextTagFrame("iTunSMPB", " 00000000 80000000 00000001"),
                new TextTagFrame("iTunSMPB", " 00000000 00000003 00000004"))));
        assertEquals(3, info.encoderDelay);
        assertEquals(4, info.paddingSamples);

        info.parseFromTags(new TagMetadata(Arrays.asList(
                new OwnerTextTagFrame("other", "iTunSMPB", " 00000000 00000001 00000001"),
                new OwnerTextTagFrame(owner, "iTunSMPB", " 00000000 00000010 00000020"))));
        assertEquals(16, info.encoderDelay);
        assertEquals(32, info.paddingSamples);
    }

    @Test
    public void parserExceptionMessage() {
        // The message is the given text, then the malformed flag and data type; with null text
        // only the braces remain.
        assertEquals("bad {contentIsMalformed=true, dataType=4}",
                ParserException.fromException("bad", new Exception()).getMessage());
        assertEquals("{contentIsMalformed=false, dataType=1}", ParserException.unsupported(null).getMessage());
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, List<String> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            StringBuilder call = new StringBuilder(m.getName());
            for (Object arg : args == null ? new Object[0] : args) {
                // Only Long arguments are appended: a call with 50L logs "prepare50", while null
                // or object arguments add nothing.
                call.append(arg instanceof Long ? arg : "");
            }
            calls.add(call.toString());
            // Methods returning a primitive long need 0L, since a proxy returning null there
            // throws NullPointerException.
            return m.getReturnType() == long.class ? 0L : null;
        });
    }

    @Test
    public void deferredMediaPeriod() {
        List<String> calls = new ArrayList<>();
        MediaPeriod period = fake(MediaPeriod.class, calls);
        MediaSource source = new MediaSource() {
            public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long positionUs) {
                calls.add("create" + positionUs);
                return period;
            }

            public void maybeThrowSourceInfoRefreshError() {
                calls.add("source");
            }
        };
        DeferredMediaPeriod deferred = new DeferredMediaPeriod(null, null, 100);
        deferred.factory = source;
        // Before a period exists, the error check reaches the source and logs "source".
        deferred.maybeThrowPrepareError();
        deferred.prepare(fake(MediaPeriodCallback.class, calls), 0);
        deferred.pendingSeekUs = 50;
        // The pending seek 50 replaces the start 100, giving create50 and prepare50; later error
        // checks reach the period.
        deferred.createPeriod(null);
        deferred.maybeThrowPrepareError();
        // selectTracks at 100, the start position, logs the pending 50; at 200 the position passes
        // through despite the pending 50.
        deferred.selectTracks(null, null, null, null, 100);
        deferred.pendingSeekUs = 50;
        deferred.selectTracks(null, null, null, null, 200);

        DeferredMediaPeriod atStart = new DeferredMediaPeriod(null, null, 100);
        atStart.factory = source;
        // Created first and prepared later, the period still receives prepare with the start 100.
        atStart.createPeriod(null);
        atStart.prepare(fake(MediaPeriodCallback.class, calls), 0);
        assertEquals(Arrays.asList("source", "create50", "prepare50", "maybeThrowPrepareError", "selectTracks50", "selectTracks200", "create100", "prepare100"), calls);
    }

    @Test
    public void playerStateUpdater() {
        List<Integer> sent = new ArrayList<>();
        PlayerState player = new PlayerState();
        player.playbackHandler = sent::add;
        PlayerStateUpdater updater = new PlayerStateUpdater(player);
        updater.requestUpdate();
        player.m0 = true;
        updater.requestUpdate();
        player.m0 = false;
        player.W = true;
        player.V = new Object();
        updater.requestUpdate();
        // Three requests under three flag settings send 2 only twice, so one of them sends
        // nothing.
        assertEquals(Arrays.asList(2, 2), sent);
    }
}
