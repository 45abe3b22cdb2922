/*
 * Continuation for FilteredFlowCollector.collect: on resume it stores the result, flags state and
 * calls collect again with itself.
 */
package unnamed;

public final class ContinuationState4 extends Continuation2 {
    public Object result;
    public int state;
    public Object savedReceiver;
    public vr1 savedFlow;
    public final FilteredFlowCollector owner;

    public ContinuationState4(FilteredFlowCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state and keeps the lower bits as they were.
        this.state |= 0x80000000;
        return owner.collect(null, this);
    }
}
