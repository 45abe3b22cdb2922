/*
 * Inheritable thread-local whose child threads receive the parent's Object array itself.
 */
package unnamed;

public final class ObjectArrayThreadLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object obj) {
        return (Object[]) obj;
    }
}
