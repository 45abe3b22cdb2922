package unnamed;

/** Kotlin's lateinit check (Intrinsics.throwUninitializedPropertyAccessException) under another name. */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
