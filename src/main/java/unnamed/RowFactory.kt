package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Under this name: the coroutine scope tied to a lifecycle owner (cancelled when it is destroyed). */
object RowFactory {
    private class OwnerScope(owner: LifecycleOwner) : LifecycleScope {
        override val coroutineContext = owner.lifecycleScope.coroutineContext
    }

    @JvmStatic
    fun lifecycleScopeOf(owner: LifecycleOwner): LifecycleScope = OwnerScope(owner)

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleScope = OwnerScope(owner)

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleScope = OwnerScope(owner)

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleScope = OwnerScope(owner)

    /** A new scope over [context] with its own job (kotlinx's CoroutineScope(context)); the alarm receiver's. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Cancels [scope] and its job (kotlinx's cancel); the screen's scope when it is destroyed. */
    @JvmStatic
    fun cancelScope(scope: CoroutineScope) = scope.cancel()
}
