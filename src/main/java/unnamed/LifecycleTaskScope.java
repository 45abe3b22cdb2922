package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A lifecycle owner's coroutine scope (its lifecycleScope), as the report callbacks launch in it. */
public final class LifecycleTaskScope implements CoroutineScope {
    private final CoroutineScope scope;

    public LifecycleTaskScope(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
