/*
 * Exposes one LazyPropertyDescriptor as both the property and the callable of this accessor, so
 * both getters return the same object.
 */
package unnamed;

public final class DelegatingHolder extends PropertyAccessor {
    public final LazyPropertyDescriptor scope;

    public DelegatingHolder(LazyPropertyDescriptor lazyPropertyDescriptor) {
        this.scope = lazyPropertyDescriptor;
    }

    @Override
    public final PropertyImpl getProperty() {
        return this.scope;
    }

    @Override
    public final CallableImpl getCallable() {
        return this.scope;
    }
}
