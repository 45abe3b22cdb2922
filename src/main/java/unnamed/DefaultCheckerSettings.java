package unnamed;

/** A part of the reflection copy's deserialization components that FragRepForFactBinding's component constructors take. */
public final class DefaultCheckerSettings implements CheckerSettings {
    public static final DefaultCheckerSettings INSTANCE = new DefaultCheckerSettings();
}
