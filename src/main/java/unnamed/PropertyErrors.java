package unnamed;

/** The failure of a lateinit property read before it is set. */
public final class PropertyErrors {
    private PropertyErrors() {
    }

    public static void uninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
