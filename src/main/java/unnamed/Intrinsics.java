/*
 * Forwards each call to kotlin.jvm.internal.Intrinsics. Three methods throw the
 * uninitialized-property exception naming the given property. areEqual compares two objects as
 * Kotlin's == does, so two nulls count as equal and otherwise first's equals decides.
 */
package unnamed;

/** Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under the names the code calls. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void Q(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
