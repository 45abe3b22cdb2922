package unnamed;

/** A part of the reflection copy's deserialization components that FragRepForFactBinding's component constructors take. */
public final class ComponentLoader {
    public final FragRepForFactBinding components;

    public ComponentLoader(FragRepForFactBinding components) {
        this.components = components;
    }
}
