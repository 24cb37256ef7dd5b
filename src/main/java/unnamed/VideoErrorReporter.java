package unnamed;

public final class VideoErrorReporter implements Runnable {
   public final int code;
   public final hz0 callback;

   public VideoErrorReporter(hz0 result, int code) {
      this.code = code;
      this.callback = result;
   }

   @Override
   public final void run() {
      switch (this.code) {
         case 0:
            this.callback.b(null, "FRAME_NULL", "Could not retrieve frame");
            break;
         case 1:
            this.callback.b(null, "FILE_NOT_FOUND", "Input video file does not exist");
            break;
         case 2:
            this.callback.b(null, "NO_TRACKS", "No valid video or audio tracks found");
            break;
         default:
            this.callback.b(null, "FILE_NOT_FOUND", "Video file not found");
      }

   }
}
