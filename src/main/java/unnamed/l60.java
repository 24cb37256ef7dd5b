package unnamed;

/** Base of a continuation: keeps the completion to resume once the suspend function is done. */
public abstract class l60 {
    public final l60 completion;

    public l60(l60 completion) {
        this.completion = completion;
    }

    /** Resumes the suspend function with {@code result}. */
    public abstract Object invokeSuspend(Object result);
}
