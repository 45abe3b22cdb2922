package unnamed;

/** Kotlin's lateinit and null checks under another name. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNull(String name) {
        throw new NullPointerException(name + " must not be null");
    }
}
