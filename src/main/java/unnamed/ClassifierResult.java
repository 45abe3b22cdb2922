package unnamed;

/** What a name in a scope resolves to when it names a classifier (a class or a type parameter). */
public interface ClassifierResult {
}
