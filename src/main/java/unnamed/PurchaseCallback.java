package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The store client's answer to a purchase flow or an inventory query (PurchaseTask): a failure's
 * message goes to the error listener; a purchase goes to the result handler with the wait, then the
 * end runs. The billing stand-in never sets the client up, so no purchase ever reaches it.
 */
public final class PurchaseCallback {
    public final StateHolder helper;
    public final long delayMillis;
    public final ActionHandler errorListener;
    public final Function2 resultHandler;
    public final Function0 finishHandler;

    public PurchaseCallback(StateHolder helper, long delayMillis, ErrorCallback errorListener, PurchaseResultHandler resultHandler, PurchaseFinishHandler finishHandler) {
        this.helper = helper;
        this.delayMillis = delayMillis;
        this.errorListener = errorListener;
        this.resultHandler = resultHandler;
        this.finishHandler = finishHandler;
    }

    public PurchaseCallback(ActionHandler errorListener, StateHolder helper, long delayMillis, Function2 resultHandler, Function0 finishHandler) {
        this.helper = helper;
        this.delayMillis = delayMillis;
        this.errorListener = errorListener;
        this.resultHandler = resultHandler;
        this.finishHandler = finishHandler;
    }

    /** The store's answer: an error message (null when none) and the purchase found (null when none). */
    public void onFinished(String error, Object purchase) {
        if (error != null) {
            errorListener.accept(error);
            return;
        }
        if (purchase != null) {
            resultHandler.invoke(purchase, delayMillis);
        }
        finishHandler.invoke();
    }
}
