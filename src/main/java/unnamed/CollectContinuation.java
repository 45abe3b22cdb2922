package unnamed;

/** The frame of DispatchHost.executeSuspend: resuming it ends the collection that it waited on. */
public final class CollectContinuation extends Continuation2 {
    public final DispatchHost host;
    public int label;
    public Object result;

    public CollectContinuation(DispatchHost host, Object completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        ResultChecks.throwOnFailure(result);
        throw new FlowEndException(0);
    }
}
