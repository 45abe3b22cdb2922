package unnamed;

/** Resolves the string and class-name indexes of a class's metadata. */
public interface NameResolver {
    String getString(int index);

    String getQualifiedName(int index);
}
