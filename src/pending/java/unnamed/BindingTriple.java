/*
 * Immutable holder that pairs a BindingKey with a BindingValue and an int index. The constructor
 * takes the value before the index.
 */
package unnamed;

public final class BindingTriple {
    public final BindingKey first;
    public final int index;
    public final BindingValue second;

    public BindingTriple(BindingKey bindingKey, BindingValue bindingValue, int i) {
        this.first = bindingKey;
        this.second = bindingValue;
        this.index = i;
    }
}
