/*
 * Looks up products by one barcode off the main thread and gives them to the product list as a
 * search result. The query reads only products marked shown, joins their unit and group names, and
 * stops at 500 rows. Each product's note is set to its image path, with the no-image picture as
 * fallback, and then a main-thread step swaps the rows in.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/** The shown products whose barcode is the one bound, with the columns the product list reads. */
const val PRODUCT_BY_BARCODE_SQL = " SELECT (product.id) as id_product ,(product.id_user) as id_user ,(product.code_arz) as code_arz ,(product.id_group) as id_group ,(product.id_vahed) as id_vahed ,(product.code_shenase) as code_shenase ,(product.str_des) as str_des ,(product.name_product) as name_product ,(product.barcode) as barcode ,(product.amount) as amount ,(product.total) as total ,(product.tax_darsad) as tax_darsad ,(product.tax_amount) as tax_amount ,(product.is_tax_before_off) as is_tax_before_off ,(product.off_darsad) as off_darsad ,(product.is_off_darsad) as is_off_darsad ,(product.off_amount) as off_amount" +
    " ,(vahed_kala.name_vahed) as name_vahed ,(group_kala.name_group) as name_group ,(product.type_product) as type_product ,(product.is_show) as is_show " +
    " FROM product LEFT JOIN vahed_kala ON product.id_vahed=vahed_kala.id LEFT JOIN group_kala ON product.id_group=group_kala.id " +
    " WHERE (product.is_show = 1) AND product.barcode = ? limit 500"

/**
 * A barcode read on the product list (DispatchHolder kind 5): the list shows the products with
 * that barcode, as a search does (a new search generation, so an older search's rows are dropped).
 */
class BarcodeLookupTask(
    private val viewModel: ReportViewModel2,
    private val barcode: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            val rows = (viewModel.settingsSource.target as DaoProduct)
                .insertProductBatch(AppConfig(PRODUCT_BY_BARCODE_SQL, arrayOf<Any?>(barcode))) as List<ProductInfo>
            // Loaded once, outside the loop, and reused for every product that has no image.
            val noImage = viewModel.factorRepository.loadString(R.drawable.no_image, "no_image_file_Kala")
            rows.forEach { product ->
                product.note = viewModel.liveDataSource.fetchImagePath(1, product.idProduct ?: 0L) ?: ""
                if (product.note.isEmpty()) product.note = noImage
            }
            withContext(Dispatchers.Main) {
                // On the main thread and in this order: the generation bump and the cancel of the
                // running search come before the rows are posted, and the loading flag is cleared
                // last.
                viewModel.searchGeneration++
                viewModel.searchJob?.cancel()
                viewModel.globalMessage.value = rows
                viewModel.isLoading.value = false
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops. Other errors are only logged, which
            // leaves the list and its loading flag as they were.
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "-findProductByBarcode", "7676==>ERROR ")
        }
    }
}
