/*
 * Runnable that reports one fixed error to callback when run, choosing the error code and message
 * from code and passing null as the first argument.
 */
package unnamed;

public final class VideoErrorReporter implements Runnable {
   public final int code;
   public final ChannelResult callback;

   public VideoErrorReporter(ChannelResult result, int code) {
      this.code = code;
      this.callback = result;
   }

   @Override
   public final void run() {
      switch (this.code) {
         case 0:
            this.callback.error(null, "FRAME_NULL", "Could not retrieve frame");
            break;
         case 1:
            this.callback.error(null, "FILE_NOT_FOUND", "Input video file does not exist");
            break;
         case 2:
            this.callback.error(null, "NO_TRACKS", "No valid video or audio tracks found");
            break;
         // Any other code, such as 7, also reports FILE_NOT_FOUND, but with a different message
         // from code 1.
         default:
            this.callback.error(null, "FILE_NOT_FOUND", "Video file not found");
      }

   }
}
