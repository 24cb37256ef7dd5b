package unnamed;

/**
 * Two-arg function core.
 */
public interface BinaryFunction extends Invokable {
  /**
   * Applies the function to two arguments, passed in this order.
   */
  Object invoke(Object p0, Object p1);
}
