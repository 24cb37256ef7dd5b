package unnamed;

public final class SuspendContinuation extends l60 {
    public Object result;
    public int label;

    /** The object that started this coroutine. */
    public final mr owner;

    public SuspendContinuation(mr owner, l60 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(this);
    }
}
