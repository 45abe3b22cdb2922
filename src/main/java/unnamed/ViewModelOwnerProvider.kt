package unnamed

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner lambdas of a fragment's view-model lazy (as viewModels() builds it): kind 25 gives the
 * fragment itself, kind 26 the owner that the wrapped producer gives.
 */
class ViewModelOwnerProvider(private val source: Any, private val kind: Byte) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner =
        if (kind.toInt() == 25) source as ViewModelStoreOwner else (source as () -> ViewModelStoreOwner).invoke()
}
