// Stand-in for the store billing client's helper (the client is not served), under the name the code gives
// it. Nothing in the program sets it up, and no main or stand-in code can answer a purchase: only test code
// (src/test's unnamed.StoreAnswer, setting [answered]) has the store answer one purchase, and then the next
// helper made is set up to sell it; otherwise service stays null and every purchase and inventory query is
// refused as not set up: the app stays unpaid.
package unnamed;

public class BillingHelper {
    public Object service, context;
    private String asyncOperation;
    /** The one purchase a test's own call (StoreAnswer) has the store answer; the program never sets it. */
    static volatile ItemInfo answered;

    public BillingHelper() {
        if (answered != null) service = new BillingService();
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
