/*
 * Wraps a DependencyProvider so that once its delegate returns, every later get returns that
 * cached result. The fast path reads the volatile instance without locking, and the slow path
 * re-checks inside the lock. The UNINITIALIZED sentinel marks a value not yet computed, so a
 * delegate that returns null is cached as null as well.
 */
package unnamed;

public final class ScopedProvider implements DependencyProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile DependencyProvider delegate;

    @Override
    public final Object get() {
        Object result;
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        }
        synchronized (this) {
            result = this.instance;
            // If the delegate throws, instance stays at the sentinel and the delegate is kept, so
            // the next get tries again.
            if (result == uninitialized) {
                result = this.delegate.get();
                Object latest = this.instance;
                // The lock is reentrant, so the delegate can reach this provider again on the same
                // thread and store a value first. Getting the same object back is accepted; a
                // different one means a cycle and fails.
                if (!(latest == uninitialized || latest == result)) {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + latest + " & " + result + ". This is likely due to a circular dependency.");
                }
                this.instance = result;
                // Dropping the delegate lets it be collected and ensures it is never called again.
                this.delegate = null;
            }
        }
        return result;
    }

    public static DependencyProvider of(DependencyProvider dependencyProvider) {
        // A provider that is already scoped is returned unchanged, so wrapping twice adds no
        // second cache layer.
        if (dependencyProvider instanceof ScopedProvider) {
            return dependencyProvider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = dependencyProvider;
        return scopedProvider;
    }
}
