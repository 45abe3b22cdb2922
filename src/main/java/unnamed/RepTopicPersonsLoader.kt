/*
 * Loads a report for a time range off the main thread and posts its state to the view model.
 * Invocation picks one of two paths by mode. Each path first posts a starting state on Main, then
 * reads rows from the view model's metricOptions cast to DaoGhest. It gives each row its percent
 * share of the summed amount and posts the result on Main. Any exception posts a fresh barrier()
 * in place of the starting state and logs the message.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.ghest.DaoGhest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Usable directly as a suspend block that takes a CoroutineScope; the scope argument is ignored.
 */
class RepTopicPersonsLoader(
    private val viewModel: ExcelReportViewModel,
    private val startTime: Long,
    private val endTime: Long,
    private val includeAll: Boolean,
    private val mode: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the topic report screen launches it: (view model, from, to, sales side, completion, mode). */
    constructor(viewModel: ExcelReportViewModel, startTime: Long, endTime: Long, includeAll: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?, mode: Byte) :
        this(viewModel, startTime, endTime, includeAll, mode)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    // Mode 0 loads the ghest report, any other mode the topic and persons report
    suspend operator fun invoke() {
        // Only the exact byte 0 picks the ghest path, so mode 1 or -1 goes to topics and persons.
        if (mode == 0.toByte())
            getGhests()
        else
            getTopicPersons()
    }

    private suspend fun getGhests() {
        try {
            withContext(Dispatchers.Main) {
                // Progress is reset to 0 before the query runs.
                viewModel.barrier.value = barrier().also { it.percentage = 0f }
            }
            // If metricOptions is another type, this cast throws and the catch below handles it
            // like any other failure.
            val request = viewModel.clock.metricOptions as DaoGhest
            val ghestList = request.updateGhestStatus(startTime, endTime, includeAll)
            // Summed once before the loop, so every share uses the same total; an empty list sums
            // to 0 and the loop does nothing.
            val totalAmount = ghestList.sumOf { it.amount }
            // With amounts 30 and 70, the balances become 30.0 and 70.0; because the product is a
            // Double, a zero total gives NaN or Infinity instead of throwing.
            ghestList.forEach { currentGhest ->
                if (currentGhest.note.isNullOrEmpty()) {
                    // Rows with a null or empty note get a localized default label.
                    currentGhest.note = viewModel.formatter.getString(R.string.taeen_nashode)
                }
                // Share of the total, in percent
                currentGhest.balance = currentGhest.amount * 100.0 / totalAmount
            }
            withContext(Dispatchers.Main) {
                viewModel.percentageBarrier(ghestList)
            }
        } catch (ex: Exception) {
            withContext(Dispatchers.Main) {
                viewModel.barrier.value = barrier()
            }
            // Only the exception message is passed on, not the stack trace.
            ErrorLogger.logError(ex.message, "22-12:23 PM-getListRepTopicAndPersons", "7676==>ERROR ")
        }
    }

    private suspend fun getTopicPersons() {
        try {
            withContext(Dispatchers.Main) {
                viewModel.barrier.value = barrier(PdfExporter.PDF_PERSON_AND_TOPICS)
            }
            val request = viewModel.clock.metricOptions as DaoGhest
            val ghestList = request.markGhestSynced(startTime, endTime, includeAll)
            val rowDataList: MutableList<RowData> = arrayListOf()
            for (ghests in ghestList) {
                // Each row gets 0L plus the ghest's kind and amount, and a null note becomes an
                // empty string.
                val rowData = RowData(0L, ghests.kind, ghests.amount).apply {
                    note = ghests.note ?: ""
                }
                rowDataList.add(rowData)
            }
            // The total comes from the source list, which holds the same amounts as rowDataList,
            // so the shares line up.
            val totalAmount = ghestList.sumOf { it.amount }
            rowDataList.forEach { rowData ->
                // Share of the total, in percent
                rowData.balance = rowData.amount * 100.0 / totalAmount
            }
            withContext(Dispatchers.Main) {
                // Passes -1 and the filled rows to barrier, in place of the PDF constant used for
                // the starting state.
                viewModel.barrier.value = barrier(-1, rowDataList)
            }
        } catch (ex: Exception) {
            withContext(Dispatchers.Main) {
                viewModel.barrier.value = barrier()
            }
            ErrorLogger.logError(ex.message, "22-12:23 PM-getListRepTopicAndPersons", "7676==>ERROR ")
        }
    }
}
