/*
 * Pairs a fixed name with the PropertyView held by DelegatingReference. getName answers from the
 * stored name, while getDescriptor, get and apply forward to target(), which is cast to
 * PropertyView on each call.
 */
package unnamed;

public class NamedDelegate extends DelegatingReference implements PropertyView {

    public final String name;

    @Override
    public final PropertyAccessor getDescriptor() {
        return ((PropertyView) this.target()).getDescriptor();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object get(Object obj) {
        return ((PropertyView) this.target()).get(obj);
    }

    @Override
    public final Object apply(Object obj) {
        return ((PropertyView) this.target()).apply(obj);
    }

    public NamedDelegate(String name, Supplier3 supplier) {
        super(supplier);
        this.name = name;
    }
}
