/*
 * Continuation for TaggedDelegate.countRows. On resume it stores the value, sets the sign bit of
 * label and calls countRows with itself, passing the stored result and label back in.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public final TaggedDelegate owner;
    public Object result;
    public int label;

    public ResultContinuation(TaggedDelegate owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.countRows(this);
    }
}
