/*
 * Continuation2 that, when resumed, calls owner.checkProductStatus again with null and itself.
 */
package unnamed;

public final class ResumableCall extends Continuation2 {
    public long savedLong;
    public Object result;
    public int labelBits;
    public final SalesDataBridge owner;

    public ResumableCall(SalesDataBridge salesDataBridge, Continuation2 continuation) {
        super(continuation);
        this.owner = salesDataBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resumed value in result and sets the sign bit of labelBits before calling back
        // into the owner.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.checkProductStatus(null, this);
    }
}
