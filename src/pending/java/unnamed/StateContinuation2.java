/*
 * Continuation used by ChannelHolder.process. On resume, u stores the incoming result in input,
 * sets the sign bit of stateFlags, then calls process(false, this) again, passing itself back.
 */
package unnamed;

import java.io.Serializable;

public final class StateContinuation2 extends Continuation2 {
    public boolean completed;
    public Object input;
    public final ChannelHolder owner;
    public int stateFlags;

    public int index;
    public FileRef flow;
    public Serializable key;
    public Object resultA = null;
    public Object resultB = null;

    public StateContinuation2(ChannelHolder channelHolder, Continuation2 continuation2) {
        super(continuation2);
        this.owner = channelHolder;
    }

    @Override
    public final Object u(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.process(false, this);
    }
}
