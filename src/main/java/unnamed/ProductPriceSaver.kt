package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Started by the product form (ProductFormUpdater kind 0, once the temporary pictures are cleared for
 * a stored product) as (viewModel, productId, null, 0): kind 0 hands that product's pictures (image
 * type 1, as the save stores them) to the form's picture picker (saveResultLiveData, kind 1), as the
 * person form loads a person's (PersonalInfoLoader mode 0).
 */
class ProductPriceSaver(
    private val viewModel: ProductRepoHolder,
    private val productId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) loadPictures()
    }

    private suspend fun loadPictures() {
        try {
            val pictures = viewModel.images.fetchImagesToTemp(1, productId)
            withContext(Dispatchers.Main) { viewModel.saveResultLiveData.value = pictures }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            ErrorLogger.log(e.message, "ProductPriceSaver-loadPictures", "7676==>ERROR ")
        }
    }
}
