/*
 * Runs one of eight record jobs as a coroutine body, chosen by kind. Kinds 0 to 6 each cast the
 * owner to a specific view model and call its repository or DAO with rowId. Each then switches to
 * the main dispatcher with a block for that screen. Any other kind fetches a cheque and stores it
 * through the view model's temp cheques. The four-argument constructor drops its completion
 * argument. Every branch rethrows cancellation and only logs other exceptions, with no retry.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.lorvanex.factor.DaoHesabList
import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Loads a record by [rowId] for the view model picked by [kind] and passes the result
 * on to the main thread. Failures other than cancellation are only logged.
 */
internal class ResultFetchContinuation(
    val owner: ViewModel,
    val rowId: Long,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    /** As the picture screen (PRW) launches it: (view model, id, completion, kind). */
    constructor(owner: ViewModel, rowId: Long, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Byte) : this(owner, rowId, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Calling toInt lets the when match Int literals; any value outside 0 to 6, negatives
        // included, falls to the else branch.
        when (kind.toInt()) {
            0 -> {
                // The cast sits before the try, so an owner of the wrong type throws
                // ClassCastException out of invoke instead of being logged.
                val vm = owner as RepositoryViewModel
                try {
                    // A null cheque returns from invoke before the switch to the main thread, so
                    // the screen gets no update.
                    val cheque = vm.repository.api.getChequeById(rowId) ?: return
                    // A null status is sent as 0; for example, a cheque with no status reaches
                    // ChequeStatusBlock as (vm, 0, 1).
                    val status = cheque.status ?: 0
                    withContext(Dispatchers.Main, ChequeStatusBlock(vm, status, 1))
                } catch (e: Exception) {
                    // Cancellation has to propagate so the coroutine stops; on the JVM, kotlinx's
                    // CancellationException is an alias of this class, so both are caught here.
                    if (e is CancellationException) throw e
                    ErrorLog.log(e.message, "38-15:59-getStatusChek", "7676==>ERROR ")
                }
            }
            1 -> {
                val vm = owner as ProductRepository
                try {
                    // A null result ends the job without a main-thread step; otherwise the
                    // returned value goes on with code 1.
                    val product = (vm.products.dao as DaoProduct).deleteProductById(rowId) ?: return
                    withContext(Dispatchers.Main, ResultDeliveryBlock(1, vm, product))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ErrorLog.log(e.message, "97-11:23 AM-getProductWithId", "7676==>ERROR ")
                }
            }
            2 -> {
                val vm = owner as RepProductViewModel
                try {
                    val product = (vm.products.dao as DaoProduct).deleteProductById(rowId) ?: return
                    // This is the same DAO call as kind 1, delivered through RepProductViewModel
                    // with code 6.
                    withContext(Dispatchers.Main, ResultDeliveryBlock(6, vm, product))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ErrorLog.log(e.message, "44-6:24 AM-getRepProduct", "7676==>ERROR ")
                }
            }
            3 -> {
                val vm = owner as HesabInfoViewModel
                try {
                    val info = (vm.hesabLists.dao as DaoHesabList).getHesabInfoById(rowId) ?: return
                    // A null result from the account list DAO ends the job; otherwise the info is
                    // passed on with code 18.
                    withContext(Dispatchers.Main, ResultDeliveryBlock(18, vm, info))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ErrorLog.log(e.message, "59-11:14-getHesabInfoWithId", "7676==>ERROR ")
                }
            }
            4 -> {
                val vm = owner as ImagesViewModel
                try {
                    val images = vm.screenRepository.getImagesById(rowId) ?: return
                    // The images use their own delivery block, with code 9.
                    withContext(Dispatchers.Main, ImageDeliveryBlock(9, vm, images))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ErrorLog.log(e.message, "19-4:00 PM-getImagesWithId", "7676==>ERROR ")
                }
            }
            5 -> {
                val vm = owner as PishFactorViewModel
                try {
                    // No result is read here, so the main-thread block runs after every call that
                    // does not throw.
                    vm.factorRepository.deletePishFactorById(rowId)
                    withContext(Dispatchers.Main, FactorDeletedBlock(vm, 0))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ErrorLog.log(e.message, "164-2:51 PM-getDeletePishFactorWithId", "7676==>ERROR ")
                }
            }
            6 -> {
                val vm = owner as NaghdViewModel
                try {
                    // As in kind 5, the UI step with code 21 follows every disconnect that does
                    // not throw.
                    vm.naghdConnection.disconnect(rowId)
                    withContext(Dispatchers.Main, OwnerUiBlock(vm, 21))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ErrorLog.log(e.message, "81-10:37 AM-disConnectNaghd", "7676==>ERROR ")
                }
            }
            else -> {
                val vm = owner as ReportViewModel
                try {
                    val cheque = vm.repository.api.getChequeById(rowId) ?: return
                    // The cheque is stored before the main-thread block runs, so that block comes
                    // after the insert.
                    vm.tempCheques.insertIfNotExists(cheque)
                    withContext(Dispatchers.Main, ChequeInsertedBlock(vm, 1))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ErrorLog.log(e.message, "133-4:49 AM-insertToTempChekIfNotExists", "7676==>ERROR ")
                }
            }
        }
    }
}
