// Stand-in for the store billing client's service connection (the client is not served), under the name the
// code gives it: it refuses every purchase, but the one that a test's own call (StoreAnswer.answerPurchase, in src/test)
// had the store answer, which it reports bought and keeps for the store's purchase check (StorePurchaseServer).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BillingService {
    /** The purchases the store made, by token. */
    static final Map<String, ItemInfo> sold = new ConcurrentHashMap<>();

    public void launchPurchaseFlow(Context context, Activity activity, Object listener) throws BillingException {
        ItemInfo purchase = BillingHelper.answered;
        BillingHelper.answered = null;
        if (purchase == null) throw new BillingException("Billing unavailable: the purchase is refused.");
        sold.put(purchase.token, purchase);
        ((PurchaseCallback) listener).onFinished(null, purchase);
    }

    public void logDebug(String message) {
        Log.d("BillingService", message);
    }
}
