/*
 * Forwards to Kotlin's Intrinsics so Java code can raise the lateinit error or compare two
 * objects.
 */
package unnamed;

/** Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under another name. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Two nulls are equal. Otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
