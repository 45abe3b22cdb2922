/*
 * ScopeBase subclass that carries a kind byte; scopeDelegate returns ScopeDefaults.DEFAULT
 * whatever the kind.
 */
package unnamed;

public final class SelectedBinding extends ScopeBase {
    public final byte kind;

    public SelectedBinding(ScopeConfig scopeConfig, ScopeOwner scopeOwner, byte b) {
        super(scopeConfig, scopeOwner);
        this.kind = b;
    }

    @Override
    public final ScopeFactory scopeDelegate() {
        return ScopeDefaults.DEFAULT;
    }
}
