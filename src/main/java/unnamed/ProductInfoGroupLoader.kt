/*
 * Loads products for one group, or all products when no group is given, and keeps only those with
 * isShow set. It then sorts them with one of four comparators picked by collator and format, and
 * can attach image paths. From these it builds a document through holders.formatter, named from
 * today's date and titled with the group name, and passes the saved file to the main dispatcher.
 * The class is a suspend (CoroutineScope) -> Unit, and invoking it just runs load. Cancellation is
 * rethrown, while any other failure is logged and swallowed.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.product.DaoGroupKala
import com.lorvanex.product.DaoProduct
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class ProductInfoGroupLoader(
    private val greaterThan: Long,
    private val holders: ReportConfig,
    private val collator: Boolean,
    private val format: Boolean,
    private val syncByteOrder: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** As the product PDF screen launches it: group, by date, ascending, with pictures. */
    constructor(groupId: Long, viewModel: ReportConfig, byDate: Boolean, ascending: Boolean, withImages: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(groupId, viewModel, byDate, ascending, withImages)

    /**
     * The scope argument is ignored, so the instance can be launched directly as a coroutine
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val c = holders.formatter
        val printer = holders.printer

        var m = ""
        try {
            // A positive greaterThan restricts the lookup to that group, while zero or a negative
            // value loads every product.
            val itemsList = if (greaterThan > 0) {
                (printer.target as DaoProduct).deleteProduct(greaterThan) as List<ProductInfo>
            } else {
                (printer.target as DaoProduct).deleteAllProducts() as List<ProductInfo>
            }.filter { it.isShow }

            var o: String
            if (greaterThan > 0) {
                // The title falls back to an empty string when the group lookup returns null, and
                // it is always empty when all products are loaded.
                o = ((holders.invoiceStore.obj as DaoGroupKala).findGroupById(greaterThan) as GroupKala?)?.name ?: ""
            } else {
                o = ""
            }

            // The comparator variant depends on both sort flags.
            val inputList = if (collator) {
                if (format) {
                    CollectionUtils.sortedWith(itemsList, PersonalComparator(11))
                } else {
                    CollectionUtils.sortedWith(itemsList, PersonalComparator(13))
                }
            } else if (format) {
                CollectionUtils.sortedWith(itemsList, PersonalComparator(12))
            } else {
                CollectionUtils.sortedWith(itemsList, PersonalComparator(14))
            }



            // When enabled, each item's note is overwritten with its image path, and an empty path
            // is replaced by the no_image string, so no note stays empty.
            if (syncByteOrder) {
                val noImage = holders.resources.loadString(R.drawable.no_image, "no_image_file_Kala") as String
                for (lx in inputList as List<ProductInfo>) {
                    // A null idProduct is looked up as 0.
                    val l = lx.idProduct ?: 0L
                    val s = (holders.session.fetchImagePath(1, l)) ?: ""
                    lx.note = s
                    if (lx.note
                            .length == 0
                    ) lx.note = noImage
                }
            }

            val temp = System.currentTimeMillis()
            if (temp != 0L) {
                val im = DateFormatter()
                val ca = Calendar.getInstance()
                ca.timeInMillis = temp
                // Calendar.MONTH is zero-based, so adding 1 gives 1–12; for example, March becomes
                // 3.
                im.setDate(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DAY_OF_MONTH))
                m = im.toString()
            }
            // The document name is the date text followed by a fixed suffix, and if the date step
            // were skipped m would stay empty.
            c.create(m + "PriceKala")
            c.setTitle(o)
            // The same flag that filled notes with image paths is passed on here.
            c.addProducts(inputList, syncByteOrder)
            val file = c.save()

            Coroutines.withContext(
                UiDispatcher.main,
                PersonalSuspendLambda(
                    6,
                    null,
                    holders,
                    file
                )
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops properly, while other exceptions are
            // only logged and load returns normally.
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "25-6:11 AM-getProductInfoWithIdGroup", "7676==>ERROR ")
        }
    }
}
