/*
 * Bridges host channel calls to Android media storage and vibration. configureChannels registers
 * one handler per channel, and each handler reads named arguments from the call, fills in
 * defaults, validates them and then answers the ChannelResult or hands it to a worker. Saving
 * images and files writes the bytes through MediaStore on API 29 and later, or straight into
 * public external storage on older releases. Video trimming and thumbnail work run on new threads
 * that are given the result, and extractThumbnail posts its answer back through runOnUiThread. The
 * haptics handler turns a list of pulse maps into one amplitude waveform and reports whether it
 * started.
 */
package com.cynetor.app;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ChannelCall;
import unnamed.ChannelResult;
import unnamed.CloseableUtils;
import unnamed.CollectionUtils;
import unnamed.ExceptionReporter;
import unnamed.HostActivity;
import unnamed.MapCastFunction;
import unnamed.MapUtils;
import unnamed.ObjectChecks;
import unnamed.RangeUtils;
import unnamed.ThumbnailResultReporter;
import unnamed.ThumbnailTask;
import unnamed.TrimVideoTask;
import unnamed.ValuePair;
import unnamed.VideoErrorReporter;

public final class MainActivity extends HostActivity {
    public static final int defaultValue = 0;

    @Override
    protected void configureChannels() {
        // Both handlers are static and take the activity as a parameter, so the lambdas pass this
        // to give them a Context for content resolvers, system services and UI-thread posting.
        setMethodCallHandler("com.cynetor.app/media", (call, result) -> onMediaMethodCall(this, call, result));
        setMethodCallHandler("com.cynetor.app/haptics", (call, result) -> onHapticsMethodCall(this, call, result));
    }

    /**
     * Dispatches on call.method. Every matched case returns on its own, so only a null method name
     * or an unknown one reaches notImplemented at the end.
     */
    public static void onMediaMethodCall(MainActivity mainActivity, ChannelCall call, ChannelResult result) {
        String str = call.method;
        if (str != null) {
            switch (str) {
                case "saveImage":
                    byte[] bArr = (byte[]) call.argument("bytes");
                    String str2 = (String) call.argument("filename");
                    // A missing filename becomes a timestamped JPEG name and a missing mimeType
                    // becomes image/jpeg. The byte check runs after these defaults, so a null or
                    // zero-length array is rejected with INVALID_DATA before anything is written.
                    if (str2 == null) {
                        str2 = "tangle_photo_" + System.currentTimeMillis() + ".jpg";
                    }
                    String str3 = (String) call.argument("mimeType");
                    if (str3 == null) {
                        str3 = "image/jpeg";
                    }
                    if (bArr == null || bArr.length == 0) {
                        result.error(null, "INVALID_DATA", "Image bytes are empty");
                        return;
                    }
                    String str4 = str2;
                    try {
                        // API 29 and later go through MediaStore with a relative path under
                        // Pictures. Older releases build the file path and write the file
                        // themselves below.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_display_name", str2);
                            contentValues.put("mime_type", str3);
                            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "Tangle");
                            // is_pending 1 keeps the new entry hidden from other apps while its
                            // bytes are written. It is set back to 0 only after the stream closes,
                            // at the update below.
                            contentValues.put("is_pending", (Integer) 1);
                            ContentResolver contentResolver = mainActivity.getApplicationContext().getContentResolver();
                            // insert returns null when the provider cannot create the row, and
                            // that case is reported as SAVE_FAILED.
                            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            if (insert != null) {
                                OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                                if (openOutputStream != null) {
                                    // If writing throws, the stream is closed through closeFinally
                                    // and the throwable is rethrown, so an Exception ends in the
                                    // outer catch as SAVE_FAILED. On success the stream is closed
                                    // explicitly before the pending flag is cleared.
                                    try {
                                        openOutputStream.write(bArr);
                                        openOutputStream.flush();
                                    } catch (Throwable th) {
                                        CloseableUtils.closeFinally(openOutputStream, th);
                                        throw th;
                                    }
                                    openOutputStream.close();
                                }
                                contentValues.clear();
                                contentValues.put("is_pending", (Integer) 0);
                                contentResolver.update(insert, contentValues, null, null);
                                // The returned path joins the relative folder with the requested
                                // filename. It is not read back from the inserted entry.
                                result.success(MapUtils.mapOf(new ValuePair("uri", insert.toString()), new ValuePair("path", "Pictures/Tangle/".concat(str4))));
                                return;
                            }
                            result.error(null, "SAVE_FAILED", "Failed to create MediaStore entry");
                            return;
                        }
                        // Before API 29 the folder under public Pictures is created if it is
                        // absent, and the file is opened by name, so FileOutputStream overwrites
                        // an existing file with the same name.
                        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        File file = new File(externalStoragePublicDirectory, "Tangle");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File file2 = new File(file, str4);
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        try {
                            fileOutputStream.write(bArr);
                            fileOutputStream.flush();
                        } catch (Throwable th) {
                            CloseableUtils.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        // The scan adds the new file to the media index. Its callback is null, so
                        // the result is sent without waiting for the scan to finish.
                        MediaScannerConnection.scanFile(mainActivity.getApplicationContext(), new String[]{file2.getAbsolutePath()}, new String[]{str3}, null);
                        result.success(MapUtils.mapOf(new ValuePair("uri", Uri.fromFile(file2).toString()), new ValuePair("path", file2.getAbsolutePath())));
                        return;
                    } catch (Exception e) {
                        String localizedMessage = e.getLocalizedMessage();
                        result.error(null, "SAVE_FAILED", localizedMessage == null ? "Unknown error saving image" : localizedMessage);
                        return;
                    }
                case "trimVideo":
                    // Missing paths become empty strings and missing times become 0, so the check
                    // below rejects them. With neither time given, endMs 0 is not greater than
                    // startMs 0 and INVALID_ARGS is sent. Both paths set with startMs 1000 and
                    // endMs 4000 pass.
                    String inputPath = (String) call.argument("inputPath");
                    if (inputPath == null) {
                        inputPath = "";
                    }
                    String outputPath = (String) call.argument("outputPath");
                    if (outputPath == null) {
                        outputPath = "";
                    }
                    Number startMsArgument = (Number) call.argument("startMs");
                    long startMs = startMsArgument == null ? 0L : startMsArgument.longValue();
                    Number endMsArgument = (Number) call.argument("endMs");
                    long endMs = endMsArgument == null ? 0L : endMsArgument.longValue();
                    if (!(inputPath.length() == 0) && !(outputPath.length() == 0) && endMs > startMs) {
                        // The trim runs on a new thread that is handed the result, so this handler
                        // returns without answering it.
                        new Thread(new TrimVideoTask(inputPath, mainActivity, outputPath, startMs, endMs, result)).start();
                        return;
                    } else {
                        result.error(null, "INVALID_ARGS", "Invalid trim arguments");
                        return;
                    }
                case "getVideoThumbnail":
                    String videoPath = (String) call.argument("videoPath");
                    if (videoPath == null) {
                        videoPath = "";
                    }
                    Number timeMsArgument = (Number) call.argument("timeMs");
                    long timeMs = timeMsArgument == null ? 0L : timeMsArgument.longValue();
                    Number maxDimensionArgument = (Number) call.argument("maxDimension");
                    // maxDimension defaults to 480 and timeMs to 0. Only an empty or missing
                    // videoPath is rejected here, and this handler does not check that the file
                    // exists.
                    int maxDimension = maxDimensionArgument == null ? 480 : maxDimensionArgument.intValue();
                    if (videoPath.length() == 0) {
                        result.error(null, "INVALID_ARGS", "videoPath is empty");
                        return;
                    } else {
                        // As with trimming, the thumbnail work gets its own thread and the result,
                        // so nothing is answered on this thread.
                        new Thread(new ThumbnailTask(videoPath, mainActivity, timeMs, maxDimension, result, 0)).start();
                        return;
                    }
                // Follows saveImage but targets the Downloads collection. The default name has no
                // extension, the default type is application/octet-stream, and the error texts are
                // its own.
                case "saveFile":
                    byte[] bArr2 = (byte[]) call.argument("bytes");
                    String str8 = (String) call.argument("filename");
                    if (str8 == null) {
                        str8 = "tangle_file_" + System.currentTimeMillis();
                    }
                    String str9 = (String) call.argument("mimeType");
                    if (str9 == null) {
                        str9 = "application/octet-stream";
                    }
                    if (bArr2 == null || bArr2.length == 0) {
                        result.error(null, "INVALID_DATA", "File bytes are empty");
                        return;
                    }
                    String str10 = str8;
                    try {
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("_display_name", str8);
                            contentValues2.put("mime_type", str9);
                            contentValues2.put("relative_path", Environment.DIRECTORY_DOWNLOADS + File.separator + "Tangle");
                            contentValues2.put("is_pending", (Integer) 1);
                            ContentResolver contentResolver2 = mainActivity.getApplicationContext().getContentResolver();
                            // MediaStore.Downloads is available from API 29, which the version
                            // check above guarantees.
                            Uri insert2 = contentResolver2.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues2);
                            if (insert2 != null) {
                                OutputStream openOutputStream2 = contentResolver2.openOutputStream(insert2);
                                if (openOutputStream2 != null) {
                                    try {
                                        openOutputStream2.write(bArr2);
                                        openOutputStream2.flush();
                                    } catch (Throwable th2) {
                                        CloseableUtils.closeFinally(openOutputStream2, th2);
                                        throw th2;
                                    }
                                    openOutputStream2.close();
                                }
                                contentValues2.clear();
                                contentValues2.put("is_pending", (Integer) 0);
                                contentResolver2.update(insert2, contentValues2, null, null);
                                // As with images, the reported path joins the Downloads relative
                                // folder with the requested name rather than a value queried from
                                // the provider.
                                result.success(MapUtils.mapOf(new ValuePair("uri", insert2.toString()), new ValuePair("path", "Downloads/Tangle/".concat(str10))));
                                return;
                            }
                            result.error(null, "SAVE_FAILED", "Failed to create Downloads entry");
                            return;
                        }
                        // Before API 29 the bytes go into a subfolder of the public Downloads
                        // directory, created if needed, and the file is then scanned as in the
                        // image branch.
                        File file3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Tangle");
                        if (!file3.exists()) {
                            file3.mkdirs();
                        }
                        File file4 = new File(file3, str8);
                        FileOutputStream fileOutputStream2 = new FileOutputStream(file4);
                        try {
                            fileOutputStream2.write(bArr2);
                            fileOutputStream2.flush();
                        } catch (Throwable th2) {
                            CloseableUtils.closeFinally(fileOutputStream2, th2);
                            throw th2;
                        }
                        fileOutputStream2.close();
                        MediaScannerConnection.scanFile(mainActivity.getApplicationContext(), new String[]{file4.getAbsolutePath()}, new String[]{str9}, null);
                        result.success(MapUtils.mapOf(new ValuePair("uri", Uri.fromFile(file4).toString()), new ValuePair("path", file4.getAbsolutePath())));
                        return;
                    } catch (Exception e2) {
                        String localizedMessage2 = e2.getLocalizedMessage();
                        result.error(null, "SAVE_FAILED", localizedMessage2 == null ? "Unknown error saving file" : localizedMessage2);
                        return;
                    }
            }
        }
        result.notImplemented();
    }

    public static void onHapticsMethodCall(MainActivity mainActivity, ChannelCall methodCall, ChannelResult result) {
        Vibrator vibrator;
        long coerceAtLeast;
        int coerceIn;
        // Only the play method is handled, and any other name gets notImplemented.
        if (!ObjectChecks.areEqual(methodCall.method, "play")) {
            result.notImplemented();
            return;
        }
        List argument = (List) methodCall.argument("pulses");
        // started stays false unless the waveform reaches the vibrator. So a missing pulses list,
        // no vibrator, an API below 26, no amplitude control, an empty list or a failing vibrate
        // call each produce success with false.
        boolean started = false;
        if (argument != null) {
            // API 31 and later take the default vibrator from VibratorManager, and older releases
            // use the vibrator service directly. A service of an unexpected type yields null.
            if (Build.VERSION.SDK_INT >= 31) {
                Object systemService = mainActivity.getSystemService("vibrator_manager");
                VibratorManager vibratorManager = systemService instanceof VibratorManager ? (VibratorManager) systemService : null;
                vibrator = vibratorManager != null ? vibratorManager.getDefaultVibrator() : null;
            } else {
                Object systemService2 = mainActivity.getSystemService("vibrator");
                vibrator = systemService2 instanceof Vibrator ? (Vibrator) systemService2 : null;
            }
            if (vibrator != null && Build.VERSION.SDK_INT >= 26 && vibrator.hasVibrator() && vibrator.hasAmplitudeControl()) {
                ArrayList timings = new ArrayList();
                ArrayList amplitudes = new ArrayList();
                // j holds the end time in ms of the waveform built so far.
                long j = 0;
                // Each pulse entry passes through the mapping helper and is read as a Map with
                // keys t for the start in ms, d for the duration in ms and i for intensity.
                // Missing or non-numeric values fall back to 0, 0 and 0.5.
                Iterator it = CollectionUtils.map(new MapCastFunction(4), argument).iterator();
                while (it.hasNext()) {
                    Map map = (Map) it.next();
                    Object number = map.get("t");
                    Number number2 = number instanceof Number ? (Number) number : null;
                    long longValue = number2 == null ? 0L : number2.longValue();
                    Object duration = map.get("d");
                    Number number3 = duration instanceof Number ? (Number) duration : null;
                    // Durations are raised to at least 12 ms, so a d of 5 becomes a 12 ms segment.
                    coerceAtLeast = Math.max(number3 == null ? 0L : number3.longValue(), 12L);
                    Object obj = map.get("i");
                    Number number4 = obj instanceof Number ? (Number) obj : null;
                    double doubleValue = number4 == null ? 0.5d : number4.doubleValue();
                    // A gap before the pulse becomes a silent segment
                    if (longValue > j) {
                        timings.add(Long.valueOf(longValue - j));
                        amplitudes.add(0);
                        j = longValue;
                    }
                    // A start at or before j adds no gap, so an overlapping pulse plays right
                    // after the previous one. For example, pulses (t 0, d 20) and then (t 50, d 5)
                    // give timings 20, 30 and 12 with amplitude 0 for the middle gap, and j ends
                    // at 62.
                    timings.add(Long.valueOf(coerceAtLeast));
                    // Intensity maps linearly onto amplitudes 1 to 255, leaving 0 for gaps. An
                    // intensity of 0 gives 1, 0.5 gives 128 and 1 gives 255. Values outside that
                    // range are clamped, so 2 gives 509, which becomes 255.
                    coerceIn = RangeUtils.coerceIn((int) ((doubleValue * 254.0d) + 1.0d), 1, 255);
                    amplitudes.add(Integer.valueOf(coerceIn));
                    j += coerceAtLeast;
                }
                if (!timings.isEmpty()) {
                    try {
                        // The timing and amplitude lists grow together, one entry per segment, so
                        // their lengths match for createWaveform. Repeat index -1 plays the
                        // pattern once, and an exception from vibrate is swallowed and leaves
                        // started false.
                        vibrator.vibrate(VibrationEffect.createWaveform(CollectionUtils.toLongArray(timings), CollectionUtils.toIntArray(amplitudes), -1));
                        started = true;
                    } catch (Exception unused) {
                    }
                }
            }
        }
        // The play path answers with success, carrying whether playback began.
        result.success(Boolean.valueOf(started));
    }

    /**
     * Extracts a frame near timeMs and sends it as JPEG bytes. It is meant to run off the UI thread.
     */
    public static void extractThumbnail(String videoPath, MainActivity mainActivity, long timeMs, int maxDimension, ChannelResult result) {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            // A missing file is reported before any retriever exists, so finally has nothing to
            // release.
            if (!new File(videoPath).exists()) {
                mainActivity.runOnUiThread(new VideoErrorReporter(result, 3));
                return;
            }
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoPath);
            // The retriever works in microseconds, so a timeMs of 1500 becomes 1,500,000.
            // OPTION_CLOSEST_SYNC picks the nearest sync frame, so the image may come from a time
            // somewhat away from the request.
            long timeUs = timeMs * 1000;
            // Scaled extraction needs API 27 and fits the frame in a maxDimension square. The fallback
            // returns a full-size frame, so maxDimension has no effect there.
            Bitmap scaledFrameAtTime = Build.VERSION.SDK_INT >= 27 ? mediaMetadataRetriever.getScaledFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, maxDimension, maxDimension) : null;
            // When scaled extraction is unavailable or returns null, a full-size frame at the same
            // time is tried. If that is also null, an error is posted.
            if (scaledFrameAtTime == null) {
                scaledFrameAtTime = mediaMetadataRetriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            }
            if (scaledFrameAtTime == null) {
                mainActivity.runOnUiThread(new VideoErrorReporter(result, 0));
                return;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The frame is encoded as JPEG at quality 75 into memory. The bitmap is recycled only
            // after toByteArray has copied the bytes, and the array is then delivered on the UI
            // thread.
            scaledFrameAtTime.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            scaledFrameAtTime.recycle();
            mainActivity.runOnUiThread(new ThumbnailResultReporter(9, result, byteArray));
        } catch (Exception e) {
            // Any Exception from opening the source or extracting the frame is posted to the UI
            // thread, where the result is answered.
            mainActivity.runOnUiThread(new ExceptionReporter(result, e, 0));
        } finally {
            // Once created, the retriever is released on every path, including early returns and
            // exceptions. A failure during release is ignored because the result has already been
            // posted.
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception unused) {
                }
            }
        }
    }
}
