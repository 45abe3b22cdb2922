package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope under every name the code gives one; the scopes it launches in and hands to lambdas are all of these. */
public interface TaskScope extends CoroutineScope2, CoroutineScope3, CoroutineScopeHandle {
    default CoroutineContext coroutineContext() {
        return getCoroutineContext();
    }
}
