package unnamed

import androidx.lifecycle.Observer

/** The product menu's second channel: once its product is taken off the lists, the menu closes and the product list is listed again. */
class VoiceRecognitionHandler(private val fragment: ProductMenuDialogFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.dialog?.dismiss()
        if (value) (fragment.activity as? com.lorvanex.product.ProductListActivity)?.apply { reloadProducts(); searchProducts(0L) }
    }
}
