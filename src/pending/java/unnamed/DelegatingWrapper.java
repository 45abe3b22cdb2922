/*
 * Keeps a reference to another BaseWrapper in the final field inner.
 */
package unnamed;

public final class DelegatingWrapper extends BaseWrapper {
    public final BaseWrapper inner;

    public DelegatingWrapper(BaseWrapper inner) {
        super();
        this.inner = inner;
    }
}
