/*
 * Base type whose getKind returns KindConstants.DEFAULT_KIND unless a subclass overrides it, and
 * whose toString is the runtime class's simple name.
 */
package unnamed;

public abstract class BaseKind {
    public int getKind() {
        return KindConstants.DEFAULT_KIND;
    }

    @Override // java.lang.Object
    public final String toString() {
        return getClass().getSimpleName();
    }
}
