package unnamed;

/**
 * One-arg function core.
 */
public interface ValueFunction extends Invokable {
    Object invoke(Object p);
}
