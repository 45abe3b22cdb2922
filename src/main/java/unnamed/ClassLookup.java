package unnamed;

/** A class's id: its package and its name within it. DEFAULT_FACTORY is the reflection factory, merged under the same name. */
public final class ClassLookup {
    public static final Reflection DEFAULT_FACTORY = Reflection.factory;

    public final QualifiedName packageName;
    public final QualifiedName relativeClassName;

    public ClassLookup(QualifiedName packageName, QualifiedName relativeClassName) {
        this.packageName = packageName;
        this.relativeClassName = relativeClassName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassLookup && packageName.equals(((ClassLookup) other).packageName)
                && relativeClassName.equals(((ClassLookup) other).relativeClassName);
    }

    @Override
    public int hashCode() {
        return 31 * packageName.hashCode() + relativeClassName.hashCode();
    }

    @Override
    public String toString() {
        return packageName.path.isEmpty() ? relativeClassName.path : packageName.path.replace('.', '/') + "/" + relativeClassName.path;
    }
}
