/*
 * Continuation for owner's createPdf: resume stores the result, sets the sign bit of labelBits and
 * calls createPdf again with null arguments and this continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public Object result;
    public int labelBits;
    public final InvoicePdfGenerator owner;

    public SuspendContinuation3(InvoicePdfGenerator owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.createPdf(null, null, null, null, null, this);
    }
}
