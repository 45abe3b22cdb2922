/*
 * Holds resume state for DataHelper.fetchImagePath: invokeSuspend saves the incoming value, sets
 * the sign bit of label, and calls that method again with zeros and itself.
 */
package unnamed;

public final class ValueContinuation extends Continuation2 {
    public Object value;
    public int label;
    public final DataHelper owner;

    public ValueContinuation(DataHelper dataHelper, Continuation2 continuation2) {
        super(continuation2);
        this.owner = dataHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchImagePath(0, 0L, this);
    }
}
