package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The store (kind 26) and creation-extras (kind 27) producers of a fragment's view-model lazy, read
 * from the lazily found owner.
 */
class ViewModelFactoryProvider(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        val storeOwner = owner.value
        if (kind.toInt() == 26) return storeOwner.viewModelStore
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
