package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A product opened by id, as the product load task (SuspendDbTask kind 4) uses it: the products'
 * DAO and the pictures' repository; the loaded product and its pictures go to the screen.
 */
class ProductViewModel(
    val productRepository: DaoHolder,
    val dataHelper: DataHelper
) : ViewModel() {
    @JvmField val productState = MutableLiveData<ProductDetail>()
    @JvmField val imagesState = MutableLiveData<List<ImageRecord>>()

    /** The names BackupFile's barcode lookup (variant 6) reads: the products' DAO and the pictures' repository. */
    val repository: DaoHolder get() = productRepository
    val detailsRepository: DataHelper get() = dataHelper

    /** The names the product image and product load jobs (ProductImageTasks) read. */
    val imageRepository: DataHelper get() = dataHelper
    val productDatabase: DaoHolder get() = productRepository

    fun showProduct(images: List<ImageRecord>, product: ProductDetail) {
        imagesState.value = images
        productState.value = product
    }
}
