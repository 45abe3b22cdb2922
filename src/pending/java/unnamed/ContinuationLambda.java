/*
 * Suspension state for FlowCombiner.collect. On resume it stores the result, sets the sign bit of
 * flags and calls collect again, with itself as the continuation.
 */
package unnamed;

public final class ContinuationLambda extends Continuation2 {
    public Object result;
    public final FlowCombiner source;
    public CollectorState fetcher;
    public int flags;

    public ContinuationLambda(FlowCombiner source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
