/*
 * Abstract base combining FrameSink, AutoCloseable and ImageReader's image-available callback; it
 * declares no members of its own.
 */
package unnamed;

import android.media.ImageReader;

public abstract class FrameListener implements FrameSink, AutoCloseable, ImageReader.OnImageAvailableListener {}
