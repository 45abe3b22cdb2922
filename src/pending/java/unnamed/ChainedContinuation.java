/*
 * Frame for a suspended call of ProformaInbox.listPendingEntriesAsFactors: on resume it stores the
 * value, sets the sign bit of state, and calls that method again with itself as the continuation.
 */
package unnamed;

public final class ChainedContinuation extends Continuation2 {
    public ResumableFuture frame;
    public final ProformaInbox owner;
    public Object result;
    public int state;

    public ChainedContinuation(ProformaInbox inbox, Continuation2 continuation) {
        super(continuation);
        this.owner = inbox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.listPendingEntriesAsFactors(this);
    }
}
