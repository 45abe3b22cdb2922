// Stand-in for the store billing client's exception (the client is not served), under the name the code
// gives it.
package unnamed;

public class BillingException extends Exception {
    public BillingException(String message) {
        super(message);
    }
}
