package unnamed

import com.lorvanex.R

import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The product list's "hide selected" action: each selected product is hidden in turn, with the
 * list's loading state on while it runs, then the list is shown again without them. A failure stops the loop, is logged and ends the loading.
 */
class HideProductsTask(
    private val viewModel: ReportViewModel2,
    private val ids: Set<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loading = viewModel.isLoading
        try {
            loading.postValue(true)
            val dao = viewModel.settingsSource.productDao as DaoProduct
            for (id in ids) {
                dao.setHidden((id as Number).toLong())
            }
            loading.postValue(false)
            // The screen (kind 3) shows the message, leaves selection and lists the products again.
            viewModel.pagedKalaItems.postValue(viewModel.factorRepository.getString(R.string.ba_mofagheat_anjam_shod))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            loading.postValue(false)
            ErrorLogger.log(e.message, "setHideSelectProduct", "7676==>ERROR ")
        }
    }
}
