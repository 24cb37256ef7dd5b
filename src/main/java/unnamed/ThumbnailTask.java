/*
 * Runnable that captures one thumbnail request (path, time, size limit and reply) and forwards it
 * unchanged to MainActivity.extractThumbnail when run.
 */
package unnamed;

import com.cynetor.app.MainActivity;

/**
 * Runs MainActivity.extractThumbnail with its arguments on the thread that runs it.
 */
public final class ThumbnailTask implements Runnable {
    public final String videoPath;
    public final MainActivity activity;
    public final long timeMs;
    public final int maxDimension;
    public final ChannelResult result;
    public final int variant;

    public ThumbnailTask(String videoPath, MainActivity activity, long timeMs, int maxDimension, ChannelResult result, int variant) {
        this.videoPath = videoPath;
        this.activity = activity;
        this.timeMs = timeMs;
        this.maxDimension = maxDimension;
        this.result = result;
        this.variant = variant;
    }

    @Override
    public void run() {
        // run neither returns nor catches anything, so any reply to result is left to
        // extractThumbnail.
        MainActivity.extractThumbnail(videoPath, activity, timeMs, maxDimension, result);
    }
}
