/*
 * Continuation that records the resumed value, flags label and re-enters owner.resume with itself,
 * returning whatever that call returns.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;

    /** The object that started this coroutine. */
    public final SuspendFunctionOwner owner;

    public SuspendContinuation(SuspendFunctionOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit; label 1 becomes Integer.MIN_VALUE | 1, a negative value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
