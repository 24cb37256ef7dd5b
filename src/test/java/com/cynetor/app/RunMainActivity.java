/*
 * Runs one channel call through a Robolectric-built MainActivity. json() turns the JSON arguments
 * into maps, lists and byte arrays. run() first registers fake media for the input video so the
 * platform's media classes can read it, then delivers the call with a callback that fills reply
 * and value. Some answers arrive later through the main looper, so run() keeps idling that looper
 * until reply is set or the round limit passes.
 */
package com.cynetor.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.os.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import unnamed.ChannelCall;
import unnamed.ChannelResult;

/**
 * The start command: plays the Dart side of one call (-Dchannel, -Dmethod, -Dargs as JSON, where
 * "@path" stands for that file's bytes) and prints the reply; -Dout takes a byte[] answer.
 */
@RunWith(RobolectricTestRunner.class)
public class RunMainActivity {
    /**
     * Null until any of the three callback methods runs; the wait loop below stops on that alone
     * or on its round limit.
     */
    private String reply;
    private Object value;

    @Test
    public void run() throws Exception {
        String method = System.getProperty("method");
        Map<String, Object> args = (Map<String, Object>) json(new JSONObject(System.getProperty("args", "{}")));
        // Robolectric's media stand-ins read the input file, as a phone's media framework would.
        String path = (String) args.get("trimVideo".equals(method) ? "inputPath" : "videoPath");
        // trimVideo needs an existing file because its bytes become the extractor's track data;
        // getVideoThumbnail only registers a blank 640x360 frame under the path.
        if (path != null && new File(path).exists() && "trimVideo".equals(method)) {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", 640, 360), Files.readAllBytes(Paths.get(path)));
        } else if (path != null && "getVideoThumbnail".equals(method)) {
            // The frame is keyed in microseconds: timeMs 1500 gives 1 500 000, and a missing
            // timeMs gives 0.
            long us = ((Number) args.getOrDefault("timeMs", 0)).longValue() * 1000;
            ShadowMediaMetadataRetriever.addFrame(path, us, Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getSystemService(VibratorManager.class).getDefaultVibrator()).setHasAmplitudeControl(true);
        activity.deliver(System.getProperty("channel", "com.cynetor.app/media"), new ChannelCall(method, args), new ChannelResult() {
            public void success(Object result) {
                value = result;
                reply = "success: " + (result instanceof byte[] ? ((byte[]) result).length + " bytes" : result);
            }

            public void error(Object details, String code, String message) {
                reply = "error: " + code + " " + message;
            }

            public void notImplemented() {
                reply = "notImplemented";
            }
        });
        // Trim and thumbnail answer from a worker thread through the main looper.
        for (int i = 0; reply == null && i < 3000; i++) {
            // Sleeping gives the worker thread time to post, and idle() then runs what it posted.
            // 3000 rounds of 10 ms make the 30 s in the message below.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (value instanceof byte[] && System.getProperty("out") != null) {
            Files.write(Paths.get(System.getProperty("out")), (byte[]) value);
        }
        System.out.println(reply == null ? "no reply in 30 s" : reply);
    }

    private static Object json(Object value) throws Exception {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json(((JSONObject) value).get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(json(((JSONArray) value).get(i)));
            return list;
        }
        if (value instanceof String && ((String) value).startsWith("@")) {
            // The file is read at once, so a missing file fails the run with an IOException.
            return Files.readAllBytes(Paths.get(((String) value).substring(1)));
        }
        // JSONObject.NULL becomes a real null; numbers, booleans and other strings pass through as
        // parsed.
        return value == JSONObject.NULL ? null : value;
    }
}
