/*
 * Keeps the state of a suspended CollectRunner.collect call: flow, collector, two flags, last
 * result and label.
 */
package unnamed;

public final class ContinuationState extends ContinuationImplBase {
    public CoroutineDispatcherHolder flow;
    public ActionHandler collector;
    public boolean started;
    public boolean finished;
    public Object result;
    public int label;

    public ContinuationState(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits.
        this.label |= Integer.MIN_VALUE;
        return CollectRunner.collect(this, null, false, false, null);
    }
}
