package unnamed;

/**
 * The no-op capture callback, which a dispatcher leaves out.
 */
public final class NoOpCaptureCallback extends CaptureCallback {}
