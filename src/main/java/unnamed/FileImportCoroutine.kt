/*
 * Imports products from the rows of a spreadsheet file, one ProductInfo per row with a non-empty
 * name, and hands each one to productSync.syncProduct with any images found in apkFolder. Progress
 * percentages and the final result go to the main thread through CountEmitter and
 * ErrorReportCoroutine. Code 4 means the import finished and code 5 means it failed. Cancellation
 * is rethrown rather than reported.
 */
package unnamed

import android.net.Uri
import android.util.Log
import unnamed.Coroutines.cleanText
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileImportCoroutine(
    private val productSync: ProductImageSync,
    private val file: File,
    private val apkFolder: Uri?,
    private val skipDescriptions: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets the class run as a coroutine-scope block; the scope is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val successCount = RowCursor()
            val rows = ExcelExporter.readExcel(file.absolutePath)
            val totalRows = rows.size
            var index = 0

            for (row in rows) {
                index += 1
                // Integer percent of rows visited; with 3 rows this gives 33, 66 and then 100. An
                // empty file never enters the loop, so totalRows of zero never divides.
                val currentProgress = (index * 100) / totalRows
                // Progress is emitted only when the whole-number percent changes, so large files
                // emit at most about once per percent.
                if (currentProgress != successCount.percent) {
                    successCount.percent = currentProgress
                    withContext(Dispatchers.Main) {
                        CountEmitter(productSync, successCount, null, 1).invoke()
                    }
                }

                val product = ProductInfo()
                // A missing or blank first column skips the row, but the row has already counted
                // toward progress.
                val name = cleanText(normalizeText(row.getOrNull(0) ?: ""))
                // Rows without a product name are skipped
                if (name.isEmpty()) {
                    continue
                }

                product.nameProduct = name
                product.nameVahed = cleanText(normalizeText(row.getOrNull(1) ?: ""))
                product.nameGroup = cleanText(normalizeText(row.getOrNull(2) ?: ""))
                // The trimmed raw text is kept so that syncProduct learns whether a price was
                // given at all, separate from its parsed value.
                val rawPrice = (row.getOrNull(3) ?: "").trim()
                val priceValue = ProductImageSync.parseLocalizedNumber(rawPrice)
                // The parsed price fills both the unit amount and the total.
                product.unitPriceAmountProduct = priceValue
                product.unitPriceTotalProduct = priceValue
                product.shenaseProduct = ProductImageSync.normalizeDigits(row.getOrNull(4) ?: "")
                product.barcodeProduct = cleanText(normalizeText(row.getOrNull(5) ?: ""))
                product.strDes = cleanText(normalizeText(row.getOrNull(6) ?: ""))

                val imageUris = ArrayList<Uri>()
                // Column 7 holds comma-separated image names, with newlines removed. Names that
                // are blank or have no matching child document are dropped without error.
                if (apkFolder != null) {
                    val rawImages = (row.getOrNull(7) ?: "").trim()
                    val parts = normalizeText(rawImages).replace("\n", "").split(',')
                    val imageNames = ArrayList<String>()
                    for (part in parts) {
                        imageNames.add(part.trim())
                    }
                    for (imageName in imageNames) {
                        if (imageName.trim().isNotEmpty()) {
                            val imageUri = productSync.fileHelper.findChildDocument(apkFolder, imageName.trim())
                            if (imageUri != null) {
                                imageUris.add(imageUri)
                            }
                        }
                    }
                }

                productSync.syncProduct(
                    product,
                    imageUris,
                    skipDescriptions,
                    rawPrice.isNotEmpty(),
                )
            }

            withContext(Dispatchers.Main) {
                ErrorReportCoroutine(productSync, null, 4).invoke()
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Any other failure stops the remaining rows, logs the stack trace and reports code 5.
            // Rows already synced are not undone here.
            val stack = Log.getStackTraceString(error)
            Log.e("7676==>ERROR ", stack)
            withContext(Dispatchers.Main) {
                ErrorReportCoroutine(productSync, null, 5).invoke()
            }
        }
    }
}
