package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's check of a lateinit property that is read before it is set. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
