package unnamed;

/** A part of the reflection copy's deserialization components that FragRepForFactBinding's component constructors take. */
public final class EmptyRegistry {
    public static final EmptyRegistry INSTANCE = new EmptyRegistry();
}
