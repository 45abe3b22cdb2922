/*
 * Prepares and starts a PDF report for the owner. run clears the owner's report flag, settles the
 * sort order and reads help text from the current arz. It then launches one of two report builders
 * in the owner's view model scope and returns without waiting for it. The secondary constructor
 * takes a trailing completion value and drops it.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfReportJob(
    private val owner: InvoicePdfGenerator,
    private val descending: Boolean?,
    private val addRealDataAsHelpData: Boolean,
    private val helpDataForChangeReportToEditable: String,
    private val fromPdf: Long,
    private val paperSize: PageSize,
    private val activeMoein2: Long,
    private val activeGroup2: Long,
    private val queryLimit: Int,
    private val referencePrint: Boolean,
    private val autoShowPrint: Boolean
) : suspend () -> Unit {

    /** The form the account-statement screen builds: the job's values, then its completion. */
    constructor(
        owner: InvoicePdfGenerator, descending: Boolean?, addRealDataAsHelpData: Boolean, helpDataForChangeReportToEditable: String,
        fromPdf: Long, paperSize: PageSize, activeMoein2: Long, activeGroup2: Long, queryLimit: Int, referencePrint: Boolean,
        autoShowPrint: Boolean, completion: Any?
    ) : this(owner, descending, addRealDataAsHelpData, helpDataForChangeReportToEditable, fromPdf, paperSize, activeMoein2,
        activeGroup2, queryLimit, referencePrint, autoShowPrint)

    override suspend fun invoke() = run()

    suspend fun run() {
        // The flag is cleared before any other step, so it stays false even when the setup below
        // throws.
        owner.reportFlag.value = false
        // A non-null descending wins. When it is null the stored "isOrderAscMoein" value is read,
        // and true is used if nothing is stored.
        try {
            // Without an explicit order the stored setting is used
            val sort = descending ?: owner.settingsRepo.dataStore.getBoolean("isOrderAscMoein", true)
            val helpFlow = owner.reportRepo.loadCurrentArz()
            val helpText = helpFlow.helpFlowConvert

            // True launches CreatePdfReport on the IO dispatcher with the help text. False
            // launches PdfReportMoein on Default, which gets no help text.
            if (addRealDataAsHelpData) {
                owner.viewModelScope.launch(Dispatchers.IO) {
                    unnamed.CreatePdfReport(
                        sort,
                        owner,
                        fromPdf,
                        activeMoein2,
                        activeGroup2,
                        autoShowPrint,
                        helpText,
                        helpDataForChangeReportToEditable,
                        paperSize,
                        queryLimit,
                        referencePrint
                    ).invoke()
                }
            } else {
                owner.viewModelScope.launch(Dispatchers.Default) {
                    unnamed.PdfReportMoein(
                        owner,
                        helpDataForChangeReportToEditable,
                        sort,
                        fromPdf,
                        activeMoein2,
                        activeGroup2,
                        autoShowPrint,
                        paperSize,
                        queryLimit,
                        referencePrint
                    ).invoke()
                }
            }
        } catch (e: Exception) {
            // This only catches failures from the setup steps. Errors inside a launched builder go
            // to viewModelScope, not to this catch.
            Log.e("7676==>ERROR ", "${e.message}59-09:39-createPdfReport")
        }
    }
}
