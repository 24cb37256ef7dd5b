package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * The future that the camera control's async calls give; it can be completed.
 */
public class ControlFuture extends CompletableFuture<Object> {}
