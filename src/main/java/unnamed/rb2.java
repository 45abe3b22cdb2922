package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Shrunk helpers: a supervisor job, a continuation's intercepted form and Hilt's state check. */
public final class rb2 {
    private rb2() {}

    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static <T> Continuation<T> r(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static void d(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
