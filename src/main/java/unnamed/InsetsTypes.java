package unnamed;

/** A key read by the pipeline component. */
public final class InsetsTypes {
    public static int key;

    private InsetsTypes() {
    }

    /** The declaration named name in source, or null. */
    public static FoundEntry find(LookupSource source, QualifiedName name, ProtocolVersion version) {
        return source.find(name);
    }
}
