/*
 * Resumes a suspended syncProduct call of ProductImageSync. It records the incoming result, marks
 * the label and calls syncProduct again, passing itself as the continuation.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendContinuation extends Continuation2 {
    public ProductInfo productInfo;
    public ArrayList items;
    public ProductDetail detail;
    public SalesDataBridge salesBridge;
    public ProductDetail otherDetail;
    public boolean finished;
    public boolean started;
    public Object result;
    public int label;
    public final ProductImageSync owner;

    public SuspendContinuation(ProductImageSync productImageSync, Continuation2 continuation2) {
        super(continuation2);
        this.owner = productImageSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit of label and leaves its other bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncProduct(null, null, false, false, this);
    }
}
