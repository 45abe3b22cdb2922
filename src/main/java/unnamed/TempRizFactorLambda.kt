/*
 * Adds an invoice row to the temporary rows when variant is 0, or updates it for any other
 * variant, then reports the outcome on the main thread. It resolves the product id from the row's
 * product name, loads the product and fills a ChekHolder with a row, a code and a message.
 * ProductUpdate receives that holder in every case that gets past the product lookup. Only the add
 * variant then handles a changed unit price, as the "typeAmalkardWhenChangePrice" setting directs.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import com.lorvanex.product.DaoProduct
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TempRizFactorLambda(
    val item: FactorRow,
    val viewModel: FactorViewModel2,
    val variant: Byte,
) {

    suspend operator fun invoke() {
        val factorRepo = viewModel.factorRepo
        val repo = viewModel.productRepo
        // The tag marks which variant failed in the error log.
        val tag = if (variant == 0.toByte()) "160-1:13 PM-addToTempRizFact" else "224-3:53 PM-ubdateRows"

        try {
            val context: CoroutineContext = Dispatchers.Main
            val holder = ChekHolder()

            holder.row = item

            val productId = factorRepo.getProductIdByName(item.productName)
            item.productId = productId

            // With no product found, the method returns before ProductUpdate runs, so nothing is
            // reported.
            val product = (factorRepo.target as DaoProduct).deleteProductById(productId) as ProductInfo?
            if (product == null) return

            // Units are compared trimmed, with null read as empty. An empty stored unit never
            // counts as a mismatch, and " kg" matches "kg".
            val left = (product.nameVahed ?: "").trim()
            val right = (item.unitName ?: "").trim()
            val duplicate = repo.hasDuplicate(item) == true

            // A duplicate takes priority over a unit mismatch; in both cases the row is neither
            // inserted nor updated.
            if (duplicate) {
                // Only the add variant loads the row that already exists for this product
                if (variant == 0.toByte()) {
                    val cursor = (repo.first as SQLiteDatabase).rawQuery(
                        "SELECT ID , id_product  ,name_product , qty ,unitprice ,amount ,total , tax_darsad ,tax_amount ," +
                            "off_darsad ,off_amount , is_darsad_off ,is_tax_before_off , str_des,name_group_kala ," +
                            "name_vahed_kala  FROM temp_riz_factor  WHERE  id_product=$productId",
                        null,
                    )

                    val row = FactorRow()
                    // Only the first matching row is read; with no match, holder.row becomes an
                    // empty FactorRow.
                    if (cursor.moveToFirst()) FactorRepository.readRow(row, cursor)

                    cursor.close()

                    val existingRow = row
                    holder.row = existingRow
                }
                holder.code = -1
                holder.message = "name_kala_tekrari"
            } else if (left.isNotEmpty() && right != left) {
                // ProductNameCheck runs on the main thread before the mismatch code is set.
                val productNameCheck = ProductNameCheck(this.viewModel, product, right, null, this.variant)
                withContext(context, productNameCheck)
                holder.code = -1
                holder.message = "name_vahed_kala_mtafavet"
            } else {
                // The row's totals are recalculated before it is written.
                val row = repo.recalculateRow(item)
                if (variant == 0.toByte()) {
                    repo.insertRow(row)
                } else {
                    repo.update(row)
                }
                ChekHolder.report(holder)
            }

            withContext(context, ProductUpdate(this.viewModel, holder, null, this.variant))

            // Only the add variant reacts to a changed unit price
            if (variant == 0.toByte()) {
                // An unchanged price ends the work here.
                if (item.unitPriceTotal == product.unitPriceTotalProduct) return

                // Setting 2 posts the old and new price for display, setting 1 saves them through
                // saveRecord, and any other value, including the default 3, does nothing.
                val typeAmalkard = this.viewModel.reportRepo.config.getInt(3, "typeAmalkardWhenChangePrice")
                val pair = ValuePair(
                    product.nameProduct ?: "",
                    product.idProduct ?: 0L,
                )

                if (typeAmalkard == 2) {
                    val chartData = ChartData(
                        pair,
                        product.unitPriceTotalProduct,
                        item.unitPriceTotal,
                    )
                    this.viewModel.priceChangeEvents.value = chartData
                    return
                }

                if (typeAmalkard == 1) {
                    this.viewModel.saveRecord(
                        product.nameProduct ?: "",
                        product.idProduct ?: 0L,
                        product.unitPriceTotalProduct,
                        item.unitPriceTotal,
                    )
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of the cancellation
            // being logged as an error.
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, tag, "7676==>ERROR ")
        }
    }
}
