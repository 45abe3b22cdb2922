package unnamed

import androidx.lifecycle.Observer

/** The product menu's product, found by id: kept for the menu's actions and its name shown at the top. */
class ProductSearchResponse(private val fragment: ProductMenuDialogFragment) : Observer<ProductInfo?> {
    override fun onChanged(value: ProductInfo?) {
        if (value == null) return
        fragment.productInfo = value
        fragment.binding.name.text = value.nameProduct
    }
}
