/*
 * Each static method forwards its arguments unchanged to a library routine and returns that
 * routine's result. The null and builder checks go to dagger.internal and the state check to
 * dagger.hilt.internal.
 */
package unnamed;

/** Dagger's and Hilt's precondition checks, and Kotlin's intercepted continuation, under the name the code calls. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }

    /**
     * intercepted() returns the continuation wrapped by its context's interceptor, such as a
     * dispatcher, or the continuation itself when there is none.
     */
    public static <T> kotlin.coroutines.Continuation<T> intercept(kotlin.coroutines.Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
