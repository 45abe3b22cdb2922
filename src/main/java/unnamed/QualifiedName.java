package unnamed;

/** A dotted fully qualified name (of a package or a class). */
public final class QualifiedName {
    public final String path;

    public QualifiedName(String path) {
        this.path = path;
    }

    /** The name as written, unchecked. */
    public String getUnsafeName() {
        return path;
    }

    public QualifiedName parent() {
        int dot = path.lastIndexOf('.');
        return new QualifiedName(dot < 0 ? "" : path.substring(0, dot));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && path.equals(((QualifiedName) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
