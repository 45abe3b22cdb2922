package unnamed;

/** Kotlin's lateinit check (Intrinsics.throwUninitializedPropertyAccessException) under another name. */
public final class LateinitErrors {
    private LateinitErrors() {
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
