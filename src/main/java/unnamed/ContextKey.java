package unnamed;

/** A shrunk key object of the reflection copy. */
public final class ContextKey {
    public static final ContextKey INSTANCE = new ContextKey();
}
