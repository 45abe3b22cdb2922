/*
 * Continuation for a ChainRunner step. On resume it stores the value, sets the sign bit of label
 * and calls the chain's execute with itself, so the stored result, label and step travel back into
 * execute.
 */
package unnamed;

public final class ChainContinuation extends Continuation2 {
    public final ChainRunner chain;
    public Object result;
    public DialogChoiceBinding step;
    public int label;

    public ChainContinuation(ChainRunner chain, Continuation2 completion) {
        super(completion);
        this.chain = chain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.chain.execute(this);
    }
}
