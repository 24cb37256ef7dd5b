/*
 * Robolectric tests that drive MainActivity's media and haptics channels through deliver and check
 * both success values and error codes. Each test builds its arguments with call, which waits for
 * the reply while pumping the main looper, because a reply may be posted there instead of given at
 * once. Robolectric shadows supply the fake video tracks, frames, scanner paths and vibrator
 * state, so outputs can be asserted byte for byte.
 */
package com.cynetor.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.*;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ChannelCall;
import unnamed.ChannelResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String MEDIA = "com.cynetor.app/media", HAPTICS = "com.cynetor.app/haptics";
    /**
     * setup runs the activity through create, start and resume before any call is delivered.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Records whichever reply arrives; done marks that one of the three methods ran.
     */
    static class Reply implements ChannelResult {
        Object value;
        String code, message;
        boolean done, notImplemented;

        public void success(Object v) { value = v; done = true; }
        public void error(Object d, String c, String m) { code = c; message = m; done = true; }
        public void notImplemented() { notImplemented = done = true; }
    }

    Reply call(String channel, String method, Object... args) throws Exception {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate key and value, so call(MEDIA, "x", "a", 1) sends the map {a=1}.
        for (int i = 0; i < args.length; i += 2) map.put((String) args[i], args[i + 1]);
        Reply r = new Reply();
        activity.deliver(channel, new ChannelCall(method, map), r);
        // Polls at most 500 times at 10 ms, about 5 s, and idles the main looper each time so
        // posted replies run.
        for (int i = 0; !r.done && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(r.done);
        return r;
    }

    /**
     * Writes three bytes to a cache file and returns its path, giving the handlers an input that
     * exists.
     */
    String file(String name) throws Exception {
        return Files.write(new File(activity.getCacheDir(), name).toPath(), new byte[]{7, 8, 9}).toString();
    }

    byte[] read(Object saved) throws Exception {
        // Saved results carry a content URI, so the bytes are read back through the content
        // resolver.
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse((String) ((Map) saved).get("uri")))) {
            return in.readAllBytes();
        }
    }

    @Test
    public void saveImage() throws Exception {
        Object m = call(MEDIA, "saveImage", "bytes", new byte[]{1, 2}, "filename", "a.png", "mimeType", "image/png").value;
        assertEquals("Pictures/Tangle/a.png", ((Map) m).get("path"));
        assertArrayEquals(new byte[]{1, 2}, read(m));
        // With no filename, a generated name under the same folder is used.
        assertTrue(((Map) call(MEDIA, "saveImage", "bytes", new byte[]{1}).value).get("path").toString().startsWith("Pictures/Tangle/tangle_photo_"));
        // Empty bytes are rejected with INVALID_DATA rather than saved.
        assertEquals("INVALID_DATA", call(MEDIA, "saveImage", "bytes", new byte[0]).code);
    }

    @Test
    public void saveFile() throws Exception {
        Object m = call(MEDIA, "saveFile", "bytes", new byte[]{4, 5}, "filename", "n.txt").value;
        assertEquals("Downloads/Tangle/n.txt", ((Map) m).get("path"));
        assertArrayEquals(new byte[]{4, 5}, read(m));
        assertEquals("INVALID_DATA", call(MEDIA, "saveFile").code);
        // Forcing SDK 28 takes the older path, which writes a real file and reports it to the
        // media scanner.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        String path = (String) ((Map) call(MEDIA, "saveFile", "bytes", new byte[]{6}, "filename", "o").value).get("path");
        assertTrue(path.endsWith("Download/Tangle/o"));
        assertArrayEquals(new byte[]{6}, Files.readAllBytes(new File(path).toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
    }

    @Test
    public void trimVideo() throws Exception {
        String in = file("in.mp4"), text = file("t.mp4"), out = in + ".out";
        // Registers one fake video track holding bytes 7, 8, 9 for the input, so a trim up to 1000
        // ms should copy exactly those bytes.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(in), MediaFormat.createVideoFormat("video/avc", 640, 360), new byte[]{7, 8, 9});
        assertEquals(out, call(MEDIA, "trimVideo", "inputPath", in, "outputPath", out, "endMs", 1000).value);
        assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(new File(out).toPath()));
        // A missing inputPath, and a range whose start equals its end, both give INVALID_ARGS.
        assertEquals("INVALID_ARGS", call(MEDIA, "trimVideo", "outputPath", out, "endMs", 1000).code);
        assertEquals("INVALID_ARGS", call(MEDIA, "trimVideo", "inputPath", in, "outputPath", out, "startMs", 5, "endMs", 5).code);
        assertEquals("FILE_NOT_FOUND", call(MEDIA, "trimVideo", "inputPath", out + "x", "outputPath", out, "endMs", 1).code);
        // An input with only a subtitle track has nothing to copy, so NO_TRACKS is expected.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(text), MediaFormat.createSubtitleFormat("text/vtt", "en"), new byte[1]);
        assertEquals("NO_TRACKS", call(MEDIA, "trimVideo", "inputPath", text, "outputPath", out, "endMs", 1).code);
        // The output path lies under a file, so creating it fails and the reply is TRIM_FAILED.
        assertEquals("TRIM_FAILED", call(MEDIA, "trimVideo", "inputPath", in, "outputPath", out + "/x", "endMs", 1).code);
    }

    @Test
    public void getVideoThumbnail() throws Exception {
        String in = file("v.mp4");
        // The frame sits at 2,000,000 µs, the microsecond form of the 2000 ms requested below.
        ShadowMediaMetadataRetriever.addFrame(in, 2_000_000, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        byte[] jpeg = (byte[]) call(MEDIA, "getVideoThumbnail", "videoPath", in, "timeMs", 2000).value;
        // A JPEG starts with the bytes FF D8, so this checks that the thumbnail was encoded as
        // JPEG.
        assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
        Reply r = call(MEDIA, "getVideoThumbnail", "videoPath", in + "x");
        assertEquals("FILE_NOT_FOUND Video file not found", r.code + " " + r.message);
        // No frame is registered at 5 ms, so the retriever returns null and FRAME_NULL is
        // expected.
        assertEquals("FRAME_NULL", call(MEDIA, "getVideoThumbnail", "videoPath", in, "timeMs", 5).code);
    }

    @Test
    public void haptics() throws Exception {
        Vibrator v = activity.getSystemService(VibratorManager.class).getDefaultVibrator();
        shadowOf(v).setHasAmplitudeControl(true);
        List pulses = List.of(Map.of("t", 10, "d", 5, "i", 2), Map.of("t", 100, "d", 30), Map.of("d", 20, "i", -1));
        assertEquals(true, call(HAPTICS, "play", "pulses", pulses).value);
        // The waits add up: 10 + 12 + 78 = 100, the second pulse's t, so t is measured from the
        // start of playback.
        assertArrayEquals(new long[]{10, 12, 78, 30, 20}, shadowOf(v).getPattern());
        // The regex keeps only each step's amplitude; 0.5019608 is 128/255 and 0.003921569 is
        // 1/255.
        assertEquals("[0.0, 1.0, 0.0, 0.5019608, 0.003921569]", ReflectionHelpers.getStaticField(ShadowVibrator.class, "vibrationEffectSegments").toString().replaceAll("Step\\{amplitude=([^,]*)[^}]*}", "$1"));
        shadowOf(v).setHasAmplitudeControl(false);
        // Without amplitude control, play answers false.
        assertEquals(false, call(HAPTICS, "play", "pulses", pulses).value);
        assertTrue(call(HAPTICS, "stop").notImplemented);
        // An unknown method on either channel is answered with notImplemented.
        assertTrue(call(MEDIA, "nope").notImplemented);
    }
}
