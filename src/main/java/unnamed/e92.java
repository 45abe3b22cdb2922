package unnamed;

/** Hilt's GeneratedComponentManager under its obfuscated name: a() is the component of the screen. */
public interface e92 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object a();

    @Override
    default Object generatedComponent() {
        return a();
    }
}
