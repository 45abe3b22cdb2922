/*
 * Acts as a property getter by delegation: resolve fetches the getter held lazily by the owner and
 * calls it, while both owner lookups return the LazyPropertyImpl given at construction.
 */
package unnamed;

public final class DelegatingLazyType extends PropertyGetterBase implements PropertyGetter {
    public final LazyPropertyImpl owner;

    public DelegatingLazyType(LazyPropertyImpl owner) {
        this.owner = owner;
    }

    @Override
    public PropertyImplBase getOwnerImpl() {
        return this.owner;
    }

    @Override
    public Object resolve() {
        return ((DelegatingLazyType) this.owner.getterLazy.getValue()).callGetter();
    }

    @Override
    public PropertyRef asOwner() {
        return this.owner;
    }
}
