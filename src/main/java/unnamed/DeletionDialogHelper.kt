package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The product menu's delete confirmation (kind 13): the menu's product is taken off the lists on IO
 * in its view model's scope; the view model posts the outcome on secondChannel.
 */
class DeletionDialogHelper(private val fragment: ProductMenuDialogFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : Refreshable {
    override fun refresh() {
        val viewModel = ViewModelProvider(fragment)[ProductRepository::class.java]
        val id = fragment.productInfo.idProduct ?: return
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.hideProduct(id)
        }
    }
}
