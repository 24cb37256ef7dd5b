package unnamed;

/** Base of a continuation: keeps the completion to resume once the suspend function is done. */
public abstract class BaseContinuation {
    public final BaseContinuation completion;

    public BaseContinuation(BaseContinuation completion) {
        this.completion = completion;
    }

    /** Resumes the suspend function with {@code result}. */
    public abstract Object invokeSuspend(Object result);
}
