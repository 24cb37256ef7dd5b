package unnamed;

/**
 * Attaches a completer to the work that will complete it, and gives a label for debugging.
 */
public interface CompleterResolver {
    Object registerStreamUpdate(FutureCompleter update);
}
