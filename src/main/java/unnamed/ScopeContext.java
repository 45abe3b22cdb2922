package unnamed;

/** The context a scope of Java declarations is resolved in: where its members come from. */
public final class ScopeContext {
    public final Object source;

    public ScopeContext(Object source) {
        this.source = source;
    }
}
