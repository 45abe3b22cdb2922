package unnamed;

import kotlinx.coroutines.Job;

/** The coroutine launcher (Coroutines.launch) under another holder's name. */
public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    public static Job launch(Object scope, Object context, Object start, Object block, int defaults) {
        return Coroutines.launch(scope, context, start, block, defaults);
    }
}
