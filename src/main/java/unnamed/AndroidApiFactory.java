/*
 * Static helpers that each construct one Android framework object (a Font.Builder seeded with an
 * existing Font, a camera2 InputConfiguration, a MultiResolutionStreamInfo, or a context-bound
 * MediaRecorder), so callers reach these constructors through one class.
 */
package unnamed;

import android.content.Context;
import android.graphics.fonts.Font;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.media.MediaRecorder;

import java.util.ArrayList;

/** Creates instances of newer Android APIs. */
public abstract class AndroidApiFactory {

  public static Font.Builder createFontBuilder(Font font) {
    return new Font.Builder(font);
  }

  /**
   * Parameters arrive as (format, streamInfos), but the constructor takes them in the opposite
   * order; keep this swap when changing either signature.
   */
  public static InputConfiguration createInputConfiguration(int format, ArrayList streamInfos) {
    return new InputConfiguration(streamInfos, format);
  }

  public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(int width, int height, String cameraId) {
    return new MultiResolutionStreamInfo(width, height, cameraId);
  }

  public static MediaRecorder createMediaRecorder(Context context) {
    return new MediaRecorder(context);
  }

  public static void noOp() {}
}
