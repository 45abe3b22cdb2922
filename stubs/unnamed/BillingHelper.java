// Stand-in for the store billing client's helper (the client is not served), under the name the code gives
// it. Nothing sets it up (service stays null unless a test sets it), so every purchase and inventory query
// is refused as not set up: the app stays unpaid.
package unnamed;

public class BillingHelper {
    public Object service, context;
    private String asyncOperation;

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
