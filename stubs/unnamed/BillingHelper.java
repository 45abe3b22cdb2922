// Stand-in for the store billing client's helper (the client is not served), under the name the code gives
// it. Nothing in the program sets it up: only a test's own call (answerPurchase) has the store answer one
// purchase, and then the next helper made is set up to sell it; otherwise service stays null and every
// purchase and inventory query is refused as not set up: the app stays unpaid.
package unnamed;

public class BillingHelper {
    public Object service, context;
    private String asyncOperation;
    /** The one purchase a test's own call has the store answer; the program never sets it. */
    static volatile ItemInfo answered;

    public BillingHelper() {
        if (answered != null) service = new BillingService();
    }

    /** A test's call: the store answers the next purchase flow with a purchase of [sku], made now. */
    public static void answerPurchase(String sku) {
        ItemInfo purchase = new ItemInfo(sku, "token-" + System.nanoTime(), "order-" + System.nanoTime());
        purchase.purchaseTime = System.currentTimeMillis();
        answered = purchase;
    }

    public void checkSetupDone() throws BillingException {
        if (service == null) throw new BillingException("IAB helper is not set up.");
    }

    public void flagStartAsync(String operation) throws BillingException {
        if (asyncOperation != null)
            throw new BillingException("Can't start async operation (" + operation + ") because another async operation ("
                    + asyncOperation + ") is in progress.");
        asyncOperation = operation;
    }
}
