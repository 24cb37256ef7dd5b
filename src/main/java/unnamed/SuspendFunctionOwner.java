package unnamed;

/** The owner of a suspend function, re-entered through its continuation; handed in. */
public interface SuspendFunctionOwner {
    Object resume(BaseContinuation continuation);
}
