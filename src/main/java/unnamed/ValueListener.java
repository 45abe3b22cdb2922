/*
 * Callback receiving a message text together with a double price value.
 */
package unnamed;

public interface ValueListener {
    void onValue(String message, double price);
}
