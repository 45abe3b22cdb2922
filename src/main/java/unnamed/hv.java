/*
 * Two forwarders: r returns the owner's lifecycle scope, whose coroutines are cancelled once the
 * owner's lifecycle is destroyed, and d calls coroutineScope.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** A screen's lifecycle coroutine scope, and coroutineScope, under their shrunk names. */
public final class hv {
    public static LifecycleCoroutineScope r(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * The caller passes the continuation itself, and d suspends until block and every coroutine it
     * launched have completed.
     */
    public static Object d(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
