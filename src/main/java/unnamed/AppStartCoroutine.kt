/*
 * Runs as a suspend function on a CoroutineScope and uses the one-byte kind code to pick one of
 * six startup or report tasks, casting the held ViewModel to the type that task needs. Each task
 * does its reads and writes in the caller's context and switches to Dispatchers.Main for
 * view-model UI calls. The debtor flag acts as a switch for the reset or refresh step in several
 * tasks. Exceptions are logged, and most tasks rethrow cancellation first.
 */
package unnamed

import android.util.Log
import com.lorvanex.R
import com.lorvanex.topic.DaoTopic
import java.util.concurrent.CancellationException
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The target must have the type its kind expects. The casts in invoke are outside every try block,
 * so a mismatch throws ClassCastException to the launcher.
 */
class AppStartCoroutine(
    val kind: Byte, // 0=createPdfReport, 1=chekShowUsb, 2=resetPayment, 3=getOrderByState, 4=setupForStart, other=syncBatch
    val target: ViewModel,
    val debtor: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds kind 0, the PDF report, with debtor choosing debtors or creditors.
     */
    constructor(target: AppStateHolder, debtor: Boolean) : this(0, target, debtor)

    /** As the debtors'/creditors' PDF screen (D69D6) launches it: (view model, debtor, completion). */
    constructor(target: AppStateHolder, debtor: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(0, target, debtor)

    /**
     * Sets debtor to false, so the kinds that check it skip their refresh or reset step.
     */
    constructor(target: BaseViewModel, kind: Byte) : this(kind, target, false)

    /** The form the screens build: kind, completion, target, flag. */
    constructor(kind: Byte, completion: Any?, target: ViewModel, debtor: Boolean) : this(kind, target, debtor)

    /** The form the screens build: target, completion, kind. */
    constructor(target: ViewModel, completion: Any?, kind: Byte) : this(kind, target, false)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any other value, negatives included, runs the batch sync.
        when (kind.toInt()) {
            0 -> runCreatePdfReport(target as AppStateHolder, debtor)
            1 -> runCheckShowUsb(target as ThemeViewModel)
            2 -> runResetPayment(target as DataSyncRepository)
            3 -> runOrderByState(target as InvoicePdfGenerator)
            4 -> runSetupForStart(target as PishFactorViewModel)
            else -> runSyncBatch(target as BatchSyncController)
        }
    }

    private suspend fun runSyncBatch(bw: BatchSyncController) {
        try {
            if (debtor) bw.repository.refresh()
            // The scratch rows are ready: the screen reads its intent (FactorRtunObserver kind 5).
            withContext(Dispatchers.Main) { bw.pendingItems.value = true; bw.startSync() }
        } catch (e: Exception) {
            // Rethrowing keeps cancellation intact; catching it as a plain error would log it and
            // let the coroutine finish normally.
            if (e is CancellationException) throw e
            Log.e("7676==>ERROR ", e.message.toString())
        }
    }

    private suspend fun runSetupForStart(ut: PishFactorViewModel) {
        try {
            if (debtor) ut.personalDao.reset()
            withContext(Dispatchers.Main) { ut.showLoading() }
            // A ClassCastException from this cast is caught and logged like any other failure.
            val list = (ut.reportService.target as DaoTopic).getAllTopics()
            withContext(Dispatchers.Main) { ut.applyList(list) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger2.logError(e.message, "58-2:09 AM-setupForStart", "7676==>ERROR ")
        }
    }

    private suspend fun runCreatePdfReport(tk: AppStateHolder, n: Boolean) {
        try {
            val c = tk.stepRepository
            // Balances are recalculated before they are read, so the report reflects current data.
            tk.calculator.recalculate()
            withContext(Dispatchers.Main) { tk.showLoading() }
            var e = 0.0
            // Debtors have a positive balance, creditors a negative one
            var filtered = tk.alarmRepository.readAll().filter { if (n) it.balance > 0.0 else it.balance < 0.0 }
            // Zero balances are in neither list. For example, debtor balances 30 and 10 give a
            // total of 40. Creditor balances -30 and -10 give -40, and the ascending sort lists
            // -30 first, the largest debt.
            filtered.forEach { e += it.balance }
            filtered = if (n) filtered.sortedWith(compareByDescending { it.balance })
            else filtered.sortedWith(compareBy { it.balance })
            // Prints the creditors' total as a positive amount, so -40 becomes 40.
            if (e < 0) e *= -1
            // The steps must run in order: open a document, write it, then save and pass on the
            // file.
            c.newDocument("reportPdf")
            c.writeAccountsReport(
                if (n) tk.resourceProvider.getString(R.string.list_majmo_sorat_hesab_bedehkaran) else tk.resourceProvider.getString(
                    R.string.list_majmo_sorat_hesab_bestankaran), filtered, e, debtor
            )
            val pdfFile = c.saveFile()
            withContext(Dispatchers.Main) {
                tk.createCopy(pdfFile)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger2.logError(e.message, "27-19:23-createPdfRepBB", "7676==>ERROR ")
        }
    }

    private suspend fun runOrderByState(lt: InvoicePdfGenerator) {
        try {
            // Both preferences default to true when unset.
            val privateInMoein = lt.repository.prefs.getBoolean("pIsShowDesPrivateInMoein", true)
            val b = lt.repository.prefs.getBoolean("isOrderAscMoein", true)
            withContext(Dispatchers.Main) { lt.sortByOrder(b) }
            lt.showPrivateDescription.j(privateInMoein)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger2.logError(e.message, "267-10:36-getOrderByState", "7676==>ERROR ")
        }
    }

    private suspend fun runResetPayment(pn: DataSyncRepository) {
        try {
            // Setting synced stops later debtor runs on the same repository from clearing the temp
            // tables again.
            if (debtor && !pn.synced) {
                pn.resetTempTables()
                pn.synced = true
            }
            withContext(Dispatchers.Main) { pn.startSync() }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("7676==>ERROR ", e.message.toString())
        }
    }

    private suspend fun runCheckShowUsb(lm: ThemeViewModel) {
        try {
            val f = lm.repository.prefs.getBoolean("isShowUsbThermalPrinter", false)
            // When the option is hidden, activeUsbPrinter is not written and keeps its previous
            // value.
            if (f) {
                lm.activeUsbPrinter.j(lm.repository.prefs.getBoolean("isActiveUsbThermalPrinter", false))
            }
            lm.showUsbPrinter.j(f)
        } catch (e: Exception) {
            Logger2.logError(e.message, "262-11:29-chekShowUsb", "7676==>ERROR ")
        }
    }
}
