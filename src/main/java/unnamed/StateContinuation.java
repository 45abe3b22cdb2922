/*
 * Holds resume state for DataHelper.fetchNaghdByPersonal: invokeSuspend keeps the incoming value
 * in input, sets the sign bit of label, and calls that method again with null and itself.
 */
package unnamed;

public final class StateContinuation extends Continuation2 {
    public DataHelper helper;
    public Object input;
    public int label;
    public final DataHelper owner;

    public StateContinuation(DataHelper dataHelper, Continuation2 continuation2) {
        super(continuation2);
        this.owner = dataHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchNaghdByPersonal(null, this);
    }
}
