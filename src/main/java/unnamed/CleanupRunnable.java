/*
 * Runnable that releases a Resource; variant 0 first clears the resource's callback field, and any
 * other variant only calls release().
 */
package unnamed;

public final class CleanupRunnable implements Runnable {
  public final int variant;
  public final Resource target;

  public CleanupRunnable(Resource target, int variant) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.variant) {
      case 0:
        // Clearing first means release() already runs with a null callback.
        target.callback = null;
        target.release();
        break;
      default:
        target.release();
        break;
    }
  }
}
