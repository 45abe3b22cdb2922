// Stand-in for the store billing client's service connection (the client is not served), under the name the
// code gives it: it refuses every purchase, so the app stays unpaid.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class BillingService {
    public void launchPurchaseFlow(Context context, Activity activity, Object listener) throws BillingException {
        throw new BillingException("Billing unavailable: the purchase is refused.");
    }

    public void logDebug(String message) {
        Log.d("BillingService", message);
    }
}
