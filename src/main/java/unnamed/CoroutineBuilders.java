/*
 * Forwards to Coroutines with no logic of its own: launch passes all five arguments through
 * unchanged, while withContext and runInContext are two names for one Coroutines.withContext call.
 */
package unnamed;

import kotlinx.coroutines.Job;

/** The coroutine builders (Coroutines) under another holder's name. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(Object scope, Object context, Object start, Object block, int defaults) {
        return Coroutines.launch(scope, context, start, block, defaults);
    }

    public static Object withContext(Object context, Object block, Object completion) {
        return Coroutines.withContext(context, block, completion);
    }

    public static Object runInContext(Object context, Object block, Object completion) {
        return Coroutines.withContext(context, block, completion);
    }
}
