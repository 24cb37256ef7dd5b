/*
 * Runnable that hands its stored Event to its Dispatcher; both switch branches call dispatch the
 * same way, so every variant behaves alike.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
  public final int variant;
  public final Dispatcher target;
  public final Event argument;

  public DispatchRunnable(Dispatcher target, Event argument, int variant) {
    this.variant = variant;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (this.variant) {
      case 0:
        target.dispatch(argument);
        break;
      default:
        target.dispatch(argument);
        break;
    }
  }
}
