/*
 * Holds the suspended state of ChannelFlowSource.collect between resumptions; invokeSuspend stores
 * the resumed value in result and calls owner.collect again with this continuation, so collect can
 * pick up at label.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation2 {
    public CompletableTask callerContext;
    public Object result;
    public int label;
    public final ChannelFlowSource owner;

    public SuspendContinuation5(ChannelFlowSource flow, Continuation2 completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
