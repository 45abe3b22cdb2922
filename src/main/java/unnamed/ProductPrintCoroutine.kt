/*
 * Runs two suspend routines off the main thread and posts each visible outcome back on the main
 * dispatcher. printProductFile checks that a printer is present, publishes a processing status for
 * the file, and confirms the file exists on disk. It then prints through the view model's scope
 * and posts the resulting message. saveProductInfo checks the product against stored data and
 * rejects duplicates; otherwise it inserts or updates a record, saves the two lists against its
 * id, and always ends by posting a result task. ProductPrintCoroutine only wraps saveProductInfo
 * as a suspend lambda that can be launched on a scope.
 */
package unnamed

import android.content.Context
import com.lorvanex.R
import com.lorvanex.product.DaoProduct
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun printProductFile(
    printer: Printer?,
    viewModel: ThemeViewModel,
    file: FileRef,
    name: String,
    settings: PdfPrintSettings) {

    // A null printer ends the job after a message is posted, so no status is set and nothing is
    // printed.
    if (printer == null) {
        val resources = viewModel.resources
        val message = resources.getString(R.string.msg_printer_not_found)
        withContext(Dispatchers.Main, OneShotCoroutine(viewModel, message, null, 5))
        return
    }

    val connector = viewModel.scope
    // The cast assumes the scope's context is an Android Context; any other type throws
    // ClassCastException here.
    val context: Context = connector.context as Context

    // Permission check for Bluetooth
    val deviceName = if (printer is BluetoothPrinter &&
        BluetoothHelper.checkPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0) {
        // The name is read only for Bluetooth printers whose connect-permission check returns 0;
        // otherwise, or when the device or its name is null, an empty string is used.
        printer.device?.name ?: ""
    } else ""
    
    val info = PrintJobInfo(0, deviceName, printer)
    
    val resources = viewModel.resources
    // The status text is set before the main-thread action is posted, so that action sees the new
    // text.
    file.statusText = resources.getString(R.string.dar_hal_pardazesh_3noghteh)
    withContext(Dispatchers.Main, PrintAction(viewModel, info, file, null, 1))

    // name is used as a filesystem path; a missing file posts an error task and returns before
    // print is called.
    val javaFile = File(name)
    if (!javaFile.exists()) {
        withContext(Dispatchers.Main, ErrorReportTask(viewModel, null, 2))
        return
    }

    // print runs on the caller's dispatcher, and getErrorMessage's text for its result is posted
    // whether printing succeeded or not.
    val printResult = connector.print(printer, javaFile, settings)
    val errorText = connector.getErrorMessage(printResult)

    withContext(Dispatchers.Main, OneShotCoroutine(viewModel, errorText, null, 4))
}

suspend fun saveProductInfo(
    holder: ProductRepoHolder,
    product: ProductInfo,
    list: List<Any>,
    list1: List<Any>) {

    val resources = holder.resources
    val bridge = holder.bridge
    val dao = bridge.target as DaoProduct

    // result starts at its defaults; rejection branches set resultCode to -1, while success
    // branches only pass it to report.
    var result = BackupResult()
    try {
        // validateProductName is consulted only when status is not ProductIsExistBefore; a false
        // return also sets resultCode to -1.
        val status = bridge.checkProductStatus(product)
        if (status == ProductExistence.ProductIsExistBefore) {
            result.resultCode = -1
            result.message = resources.getString(R.string.name_kala_tekrari_ast)
        } else if (!bridge.validateProductName(product)) {
            result.resultCode = -1
            result.message = resources.getString(R.string.barcod_tekrari_ast)
        } else {
            val detail = holder.createProductEntity(product)
            // A null id counts as 0, which sends the entity down the hidden-record or insert
            // paths.
            val id = detail.id ?: 0L
            if (id > 0L) {
                if (status == ProductExistence.ProductIsExistButHide) {
                    val existing = dao.findByName(product.name ?: "")
                    if (existing != null) {
                        existing.isActive = true
                        dao.update(existing)
                        result.resultCode = -1
                        result.message = resources.getString(R.string.name_kala_tekrari_ast)
                    }
                } else {
                    detail.isActive = true
                    dao.update(detail)
                    holder.saveProductDetails(detail.id ?: 0L, System.currentTimeMillis(), ObjectType.ProductObj, list, list1)
                    BackupResult.report(result)
                }
            } else if (status == ProductExistence.ProductIsExistButHide) {
                val existing = dao.findByName(product.name ?: "")
                if (existing != null) {
                    existing.isActive = true
                    // The new entity takes the hidden record's id, so update overwrites that row
                    // instead of adding one; details are saved only when that id is non-null.
                    detail.id = existing.id
                    dao.update(detail)
                    existing.id?.let {
                        holder.saveProductDetails(it.toLong(), System.currentTimeMillis(), ObjectType.ProductObj, list, list1)
                    }
                    BackupResult.report(result)
                }
            } else {
                // The key returned by insert becomes the owner id passed to saveProductDetails.
                val newId = dao.insert(detail).toLong()
                holder.saveProductDetails(newId, System.currentTimeMillis(), ObjectType.ProductObj, list, list1)
                BackupResult.report(result)
            }
        }
        // Every path that does not throw, including rejections and a hidden record not found by
        // name, posts exactly one SaveResultTask.
        withContext(Dispatchers.Main, SaveResultTask(4, null, holder, result))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as a failed
        // save.
        throw e
    } catch (e: Exception) {
        // Other failures are logged and reported as a failed save.
        Logger2.log(e.message, "74-4:46 AM-saveProduct", "7676==>ERROR ")
        // Any other exception gives resultCode -1 with the generic error message, posted through
        // the same task type as a success.
        result.resultCode = -1
        result.message = resources.getString(R.string.error)
        withContext(Dispatchers.Main, SaveResultTask(4, null, holder, result))
    }
}

/** Started by ProductFormActivity as (viewModel, product, tags, pictures, null): saves the product. */
class ProductPrintCoroutine(private val holder: ProductRepoHolder, private val product: ProductInfo, private val list: List<Any>,
                            private val list1: List<Any>, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; invoking just calls saveProductInfo with the stored
     * arguments.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveProductInfo(holder, product, list, list1)
}
