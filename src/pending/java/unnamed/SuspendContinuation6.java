/*
 * Holds the suspended state of TempNaghdStore.fetchLongByCode: its saved locals, the resume label
 * and the last result.
 */
package unnamed;

public final class SuspendContinuation6 extends Continuation2 {
    
    public zi5 L$0;
    public k54 L$1;
    public k54 L$2;
    public int label;
    public Object result;
    public final TempNaghdStore this$0;
    
    public SuspendContinuation6(final TempNaghdStore this$0, final Continuation2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the label's sign bit before re-entering fetchLongByCode with this continuation and
        // a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchLongByCode(null, this);
    }
}
