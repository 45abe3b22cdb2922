package unnamed;

import android.os.Handler;

import java.util.List;

/**
 * The store client's inventory query for the given products, run on its own thread (PurchaseTask's
 * refresh; kind 1): the answer is posted to the callback on the handler's thread. The billing
 * stand-in is never set up and holds no inventory, so the answer is a refusal or no purchase.
 */
public final class InventoryQueryTask implements Runnable {
    public final BillingHelper helper;
    public final List skus;
    public final PurchaseCallback callback;
    public final Handler handler;
    public final byte kind;

    public InventoryQueryTask(BillingHelper helper, List skus, PurchaseCallback callback, Handler handler, byte kind) {
        this.helper = helper;
        this.skus = skus;
        this.callback = callback;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            helper.checkSetupDone();
            // The client holds no inventory: nothing was bought.
            handler.post(() -> callback.onFinished(null, null));
        } catch (BillingException e) {
            String message = e.toString();
            handler.post(() -> callback.onFinished(message, null));
        }
    }
}
