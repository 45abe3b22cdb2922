/*
 * Saves a transfer through the view model and posts the wrapped outcome on the main thread, and
 * separately looks up a product by barcode and publishes it. The four-argument constructor fills
 * the fields that invoke reads with non-null assertions, so invoke needs that constructor and not
 * the empty one. Both jobs hand their result to the UI inside withContext(Dispatchers.Main).
 */
package unnamed

import android.net.Uri
import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ProductBarcodeJob : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    private var viewModel: HavaleViewModel? = null
    private var request: BarcodeRequest? = null
    private var images: List<ImageRecord> = emptyList()

    constructor()

    /**
     * The transfer form's save (XTRac): the transfer [request] with the pictures and tags the form
     * held when it was launched.
     */
    constructor(vm: HavaleViewModel, request: BarcodeRequest, images: List<ImageRecord>, tags: List<String>, @Suppress("UNUSED_PARAMETER") completion: Any?) {
        this.viewModel = vm
        // Tags are written onto the caller's request object itself before it is stored.
        this.request = request.also { it.tags = tags }
        this.images = images
    }

    /** Saves the transfer with its pictures and tags (no settled invoices) and posts the outcome. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        copyImagesAndNotify(viewModel!!, request!!, images, emptyList())
    }

    suspend  fun copyImagesAndNotify(np: HavaleViewModel,progress: BarcodeRequest,
                                photoSource1: List<ImageRecord>,
                                images: List<ImageRecord>) {
        // runCatching turns a thrown failure into a failed Result, so the observer gets either
        // outcome instead of an exception.
        val result = runCatching { np.copyImages(progress, photoSource1, images) }
        withContext(Dispatchers.Main) {
            np.postValue(result)
        }
    }
    suspend fun <T> collectItems(it: T, array: List<Any?>, destination: ArrayList<T>): T? {
        val iterator = array.iterator()
        // An empty list returns the given item unchanged.
        if (!iterator.hasNext()) return it
        // a null first entry is rejected right away
        if (iterator.next() == null) throw NullPointerException()
        // Reached only when the first entry is non-null, and then the result is null.
        ItemGuard.rejectItem()
        return null
    }

    suspend fun getProductInfoWithBarcode(qy:ReportViewModel2,s: String) {
        try {
            val product: ProductInfo? = (qy.settingsSource.target as DaoProduct).deleteProductByCode(s) as ProductInfo?
            if (product != null) {
                val imageUri: Uri? =
                    qy.liveDataSource.fetchImageUri(1, product.idProduct ?: 0L)
                // The note carries the image path, or an empty string when no image is found.
                product.note = imageUri?.path ?: ""
                withContext(Dispatchers.Main) { qy.totalFlow.value = product }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; every other exception is only
            // logged.
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "70-1:31 PM-getProductInfoWithBarcode", "7676==>ERROR ")
        }
    }

}
