/*
 * Exports the shown products as an XLS sheet to a chosen Uri, and optionally copies their images
 * alongside it. The work runs as a suspending lambda. It reads sort settings, queries products
 * joined with their unit and group, then optionally copies each product's existing image files and
 * records their new names on the entity. The view model's excel exporter writes rows and localized
 * headers to a temp file, which is then copied to the Uri. Start, finish and failure callbacks are
 * switched onto the main dispatcher.
 */
package unnamed

import android.net.Uri
import com.lorvanex.R
import com.lorvanex.pic.DaoImage
import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class ProductXlsExporter(
    private val viewModel: ReportViewModel2,
    private val includeImages: Boolean,
    private val targetUri: Uri,
) : suspend (CoroutineScope) -> Unit {
    /** As the product list launches it, with the completion a launched lambda is given (unused). */
    constructor(viewModel: ReportViewModel2, includeImages: Boolean, targetUri: Uri, completion: Any?) : this(viewModel, includeImages, targetUri)

    /**
     * The scope is ignored, so the exporter can be passed wherever a suspend (CoroutineScope) ->
     * Unit block is taken.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val configRepository = viewModel.configRepository
        val currencyFormatter = viewModel.currencyFormatter
        val targetFileHelper = viewModel.targetFileHelper
        val outputUri = targetUri

        try {
            withContext(Dispatchers.Main) { viewModel.onExportStarted() }

            // Unset keys mean ordering by name, ascending. A stored value that is not Boolean
            // throws on the cast and reaches the outer catch.
            val isByDate = configRepository.config.read("productByDateNotName", false) as Boolean
            val isAsc = configRepository.config.read("productIsAsc", true) as Boolean
            val orderPart = if (isByDate) {
                " ORDER BY id_product "
            } else {
                " ORDER BY name_product "
            }
            val ascPart = if (isAsc) " ASC " else " DESC "
            // With isByDate false and isAsc true, this gives "Where (product.is_show = 1) ORDER BY
            // name_product ASC", so only rows with is_show = 1 are exported.
            val selection = "  Where (product.is_show = 1)   " + orderPart + " " + ascPart + " "
            val productDao = viewModel.settingsSource.target as DaoProduct
            val selectStatement = " SELECT (product.id) as id_product ,(product.id_user) as id_user ,(product.code_arz) as code_arz ,(product.id_group) as id_group ,(product.id_vahed) as id_vahed ,(product.code_shenase) as code_shenase ,(product.str_des) as str_des ,(product.name_product) as name_product ,(product.barcode) as barcode ,(product.amount) as amount ,(product.total) as total ,(product.tax_darsad) as tax_darsad ,(product.tax_amount) as tax_amount ,(product.is_tax_before_off) as is_tax_before_off ,(product.off_darsad) as off_darsad ,(product.is_off_darsad) as is_off_darsad ,(product.off_amount) as off_amount ,(vahed_kala.name_vahed) as name_vahed ,(group_kala.name_group) as name_group ,(product.type_product) as type_product ,(product.is_show) as is_show  FROM product  LEFT JOIN vahed_kala ON product.id_vahed=vahed_kala.id  LEFT JOIN group_kala ON product.id_group=group_kala.id   " +
                selection
            // A failure here happens before the inner try, so only onExportFailed runs and
            // onExportFinished is not called.
            val searchListOfProductEntity = productDao.insertProductBatch(fo3(selectStatement, null as Array<Any?>?)) as List<ProductInfo>
            var isSuccess = false
            try {
                // Any earlier file with this fixed name is removed first, so the export begins
                // with no file at that path.
                val singleFilesArgs = File(targetFileHelper.getTempImageDirPath(), "ListOfProduct.xls")
                if (singleFilesArgs.exists()) {
                    singleFilesArgs.delete()
                }

                if (includeImages) {
                    // If no "image" directory is returned, images are copied straight into the
                    // target Uri.
                    val output = targetFileHelper.getOrCreateDirectory(outputUri, "image")
                    val fileDir = targetFileHelper.getImagesDir()
                    searchListOfProductEntity.forEachIndexed { productIndex, entity ->
                        val productId = entity.id ?: return@forEachIndexed
                        val images = (viewModel.imageRepository.dao as DaoImage).getImagesByOwner(1, productId.toLong())
                        var imageNames = ""
                        images.forEachIndexed { imageIndex, image ->
                            val imageFile = image.fileName ?: return@forEachIndexed
                            val outputFile = File(fileDir, imageFile)
                            if (outputFile.exists()) {
                                // Positions are 1-based, so the third product's second image
                                // becomes product3_2.jpg. imageIndex also counts images whose
                                // files are missing, so numbers can have gaps.
                                val name = "product" + (productIndex + 1) + "_" + (imageIndex + 1) + ".jpg"
                                // Names are joined by a comma and newline, e.g.
                                // "product1_1.jpg,\nproduct1_2.jpg".
                                imageNames = imageNames + (if (imageNames.length > 0) ",\n" else "") + name
                                targetFileHelper.copyFileToUri(
                                    output ?: outputUri,
                                    outputFile,
                                    name,
                                    DbType.JPG.mimeType,
                                    true,
                                )
                            }
                        }
                        // This is set before toXlsRows runs, so the rows can carry the image
                        // names.
                        entity.imageNames = imageNames
                    }
                }

                val rows = ProductRepository.toXlsRows(searchListOfProductEntity)
                val headers = listOf(
                    currencyFormatter.getString(R.string.name_kala),
                    currencyFormatter.getString(R.string.vahed_kalal),
                    currencyFormatter.getString(R.string.groh_kalae),
                    currencyFormatter.getString(R.string.mablagh),
                    currencyFormatter.getString(R.string.shenase_mahsol),
                    currencyFormatter.getString(R.string.barcod),
                    currencyFormatter.getString(R.string.tozihat),
                    currencyFormatter.getString(R.string.aks_kala),
                )
                // The widths follow the eight headers in order, the name column being widest.
                val columnWidths = arrayOf(
                    30,
                    15,
                    15,
                    18,
                    18,
                    18,
                    18,
                    25,
                )
                viewModel.excelExporter.exportToXls(
                    headers = headers,
                    rows = rows,
                    filePath = singleFilesArgs.absolutePath,
                    columnWidths = columnWidths,
                )
                // The sheet reaches the target only after the temp file has been fully written.
                targetFileHelper.copyFileToUri(
                    outputUri,
                    singleFilesArgs,
                    "ListOfProduct.xls",
                    DbType.XLS.mimeType,
                    false,
                )
                // This is reached only when both the export and the copy complete. Any exception
                // leaves it false.
                isSuccess = true
            } catch (exception: IOException) {
                // A failed export is reported through isSuccess below.
            } catch (exception: Exception) {
                // A failed export is reported through isSuccess below.
            } finally {
                // This runs in every case, reporting success or failure on the main thread.
                withContext(Dispatchers.Main) { viewModel.onExportFinished(isSuccess) }
            }
        } catch (exception: Exception) {
            withContext(Dispatchers.Main) { viewModel.onExportFailed() }
            // This runs after the UI has been told of the failure. exception.message can be null.
            ErrorLogger.logError(exception.message, "71-09:08-createXlsProductAndCopyToThisUri", "7676==>ERROR ")
        }
    }
}
