/*
 * A TwoValueHolder that only hands its two values to the parent constructor.
 */
package unnamed;

public final class IntentFilterHolder extends TwoValueHolder {
    public IntentFilterHolder(Object obj1, Object obj2) {
        super(obj1, obj2);
    }
}
