package unnamed;

/** A part of the reflection copy's deserialization components that FragRepForFactBinding's component constructors take. */
public final class DefaultExtension {
    public static final DefaultExtension INSTANCE = new DefaultExtension();
}
