package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** Under this name: the coroutine scope tied to a lifecycle owner (cancelled when it is destroyed). */
object RowFactory {
    private class OwnerScope(owner: LifecycleOwner) : c43 {
        override val coroutineContext = owner.lifecycleScope.coroutineContext
    }

    @JvmStatic
    fun lifecycleScopeOf(owner: LifecycleOwner): c43 = OwnerScope(owner)

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): c43 = OwnerScope(owner)

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): c43 = OwnerScope(owner)
}
