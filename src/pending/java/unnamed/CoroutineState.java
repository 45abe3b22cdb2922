/*
 * Holds the state of a suspended ChannelHolder.process call, with fields that keep values across
 * the suspension. On resume, invokeSuspend stores the result, sets the top bit of stateFlags, then
 * calls process again with null and this object.
 */
package unnamed;

public final class CoroutineState extends Continuation2  {

    public Object context;
    public ChannelHolder owner;
    public DeferredAwaiter completion;
    public Object result;
    public int stateFlags;
    public final ChannelHolder delegate;

    public CoroutineState(ChannelHolder converter, Continuation2 continuation) {
        super(continuation);
        this.delegate = converter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.delegate.process(null, this);
    }
}
