/*
 * Creates a value for a ServiceOwner by kind. Kind 0 wraps the owner in an OwnerWrapper, and any
 * other kind binds the owner to its current value through ProviderSupport.
 */
package unnamed;

public final class ProviderFactory implements Supplier3 {
    public final byte kind;
    public final ServiceOwner owner;

    public ProviderFactory(ServiceOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        ServiceOwner owner;
        byte kind = this.kind;
        owner = this.owner;
        switch (kind) {
            case 0:
                return new OwnerWrapper(owner);
            default:
                return ProviderSupport.bind(owner, owner.currentValue());
        }
    }
}
