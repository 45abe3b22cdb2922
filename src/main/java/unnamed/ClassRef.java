/*
 * Wraps a Java class as a class reference for when full Kotlin reflection is absent; equality and
 * hashing depend on the wrapped class alone.
 */
package unnamed;

/** A reference to a Java class as Kotlin reflection names it. */
public final class ClassRef {
    public final Class<?> jClass;

    public ClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String qualifiedName() {
        // Anonymous and local classes have no canonical name, so this returns null for them.
        return jClass.isAnonymousClass() || jClass.isLocalClass() ? null : jClass.getCanonicalName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && jClass == ((ClassRef) other).jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
