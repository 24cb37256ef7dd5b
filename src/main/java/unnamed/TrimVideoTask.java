/*
 * The task validates the input, keeps only the audio and video tracks, then streams samples from
 * the sync point at or before the start until the end. Every outcome answers result exactly once
 * on the UI thread: a path on success, or an error reporter. Both media objects are released in
 * finally on every path.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.cynetor.app.MainActivity;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Copies the video and audio samples of inputPath from startMs to endMs into an MPEG-4 file at
 * outputPath, without re-encoding. It runs on a worker thread and posts its answer to the UI thread.
 */
public final class TrimVideoTask implements Runnable {
    /** Big enough for one sample. */
    private static final int BUFFER_SIZE = 1 << 20;

    public final String inputPath;
    public final MainActivity activity;
    public final String outputPath;
    public final long startMs;
    public final long endMs;
    public final ChannelResult result;

    public TrimVideoTask(String inputPath, MainActivity activity, String outputPath, long startMs, long endMs, ChannelResult result) {
        this.inputPath = inputPath;
        this.activity = activity;
        this.outputPath = outputPath;
        this.startMs = startMs;
        this.endMs = endMs;
        this.result = result;
    }

    @Override
    public void run() {
        MediaExtractor extractor = null;
        MediaMuxer muxer = null;
        try {
            // A missing input is reported before any extractor or muxer exists, so finally has
            // nothing to release.
            if (!new File(inputPath).exists()) {
                activity.runOnUiThread(new VideoErrorReporter(result, 1));
                return;
            }
            extractor = new MediaExtractor();
            extractor.setDataSource(inputPath);
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The muxer's track index for each extractor track, or -1 for a track left out.
            int[] muxerTracks = new int[extractor.getTrackCount()];
            boolean anyTrack = false;
            for (int i = 0; i < muxerTracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Subtitle and other non-audio, non-video tracks are neither selected nor added,
                // so the extractor never returns their samples.
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    muxerTracks[i] = muxer.addTrack(format);
                    anyTrack = true;
                } else {
                    muxerTracks[i] = -1;
                }
            }
            // With no usable track, the task returns before muxer.start.
            if (!anyTrack) {
                activity.runOnUiThread(new VideoErrorReporter(result, 2));
                return;
            }
            // Milliseconds become microseconds for the extractor; for example 1500 ms gives
            // 1,500,000 µs.
            long startUs = startMs * 1000;
            long endUs = endMs * 1000;
            muxer.start();
            // Seeking to the previous sync sample lets the copy begin on a frame that decodes
            // without earlier data, even if that frame lies before startUs.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                long sampleTimeUs = extractor.getSampleTime();
                // A negative size means there is no more data. A sample exactly at endUs is still
                // kept, and the first one after it stops the loop.
                if (size < 0 || sampleTimeUs > endUs) {
                    break;
                }
                // Times are shifted so that startUs becomes zero; a sample at 2,500,000 µs with a
                // start of 2,000,000 µs is written at 500,000 µs.
                info.set(0, size, sampleTimeUs - startUs, extractor.getSampleFlags());
                // Extractor track indexes map to muxer indexes through muxerTracks, since the
                // muxer numbers only the tracks added to it.
                muxer.writeSampleData(muxerTracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            // The muxer is stopped before the path is posted, so the file is finished when the
            // caller reads it.
            muxer.stop();
            activity.runOnUiThread(new ThumbnailResultReporter(10, result, outputPath));
        } catch (Exception e) {
            // Any failure, including one from stop, is posted as a single error reply.
            activity.runOnUiThread(new ExceptionReporter(result, e, 1));
        } finally {
            if (muxer != null) {
                // An exception from releasing the muxer is swallowed so the extractor below is
                // still released.
                try {
                    muxer.release();
                } catch (Exception unused) {
                }
            }
            if (extractor != null) {
                extractor.release();
            }
        }
    }
}
