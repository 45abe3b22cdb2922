/*
 * Frame for a suspended call of ChekRepository.refreshChekList: on resume it stores the value,
 * sets the sign bit of state, and calls that method again through frameOwner with itself as the
 * continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public final ChekRepository frameOwner;
    public ChekRepository owner;
    public Object result;
    public int state;

    public SuspendContinuation2(ChekRepository repo, Continuation2 continuation) {
        super(continuation);
        this.frameOwner = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.frameOwner.refreshChekList(this);
    }
}
