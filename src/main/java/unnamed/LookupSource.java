package unnamed;

/**
 * Where declarations are looked up by name; FROM_JAVA_LOADER marks a lookup made while loading Java
 * classes and holds no declarations of its own.
 */
public interface LookupSource {
    LookupSource FROM_JAVA_LOADER = name -> null;

    FoundEntry find(QualifiedName name);
}
