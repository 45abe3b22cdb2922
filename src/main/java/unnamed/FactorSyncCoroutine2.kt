package unnamed

import android.util.Log
import com.lorvanex.factor.DaoFactor
import com.lorvanex.factor.DaoRizFact
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves a factor with its items when its serial is accepted, otherwise marks the
// result as a repeated serial; the result is then posted on the main thread.
suspend fun runFactorSync(
    syncState: FactorInfo,
    factorRepo: DataSyncRepository,
    syncStatus: ChekHolder,
    itemsA: List<Any?>,
    itemsB: List<Any?>,
    delayMillis: Long
) {
    val scheduler = factorRepo.dataHelper
    val notifier  = factorRepo.dataSource
    val clock     = factorRepo.dataHelper
    val config    = factorRepo.dataHelper
    val logger    = factorRepo.dataHelper

    try {
        // Auto-assign serial when not explicitly set
        if (syncState.serialNum == 0L) {
            syncState.serialNum = notifier.findFreeSerial(syncState)
        }

        val isSerialValid: Boolean = notifier.existsSerial(syncState.serialNum, syncState.idFactor)

        // Map the factor type code to its ChekType
        var transType: ChekType = ChekType.FactorForoshObj
        // Codes other than 0, 2 and 3, including 1, keep the FactorForoshObj default.
        when (syncState.typeFactCode1) {
            0 -> transType = ChekType.FactorKharidObj
            3 -> transType = ChekType.FactorReturnAzForosh
            2 -> transType = ChekType.FactorReturnAzKharid
        }

        if (isSerialValid) { // ── normal (non-duplicate serial) save path ──
            // The totals and the typed topic (found or added) go with the row.
            factorRepo.computeStatus(syncState)
            syncState.idTopic = factorRepo.topicStore.countTopics(syncState.strTopic ?: "")
            val finalRecord: FactorRecord = clock.toFinalRecord(syncState)
            val savedId: Long = syncState.idFactor

            // A nonzero id updates an existing factor. A new factor is inserted first so its
            // generated id can key the items and display rows.
            val effectiveId: Long = if (savedId != 0L) {
                factorRepo.fetchBatch(savedId, syncState.dateFactor, transType, itemsA, itemsB)
                (notifier.first as DaoFactor).saveRecord(finalRecord)
                savedId
            } else {
                val newId: Long = (notifier.first as DaoFactor).insertRecord(finalRecord)
                // This is the value copied back into syncState.idFactor below.
                finalRecord.cachedUserId = newId
                factorRepo.fetchBatch(newId, syncState.dateFactor, transType, itemsA, itemsB)
                if (delayMillis > 0) logger.processPishSerial(delayMillis)
                newId
            }

            // Rebuild riz_fact display rows and insert
            val displayRows: List<RizFactRecord> = config.buildDisplayRows(effectiveId)
            (scheduler.holder as DaoRizFact).deleteRizFactsByFactorId(effectiveId)
            // Rows for this id were deleted just above, so this replaces them rather than adding
            // duplicates.
            scheduler.insertAllItems(displayRows)

            // Load temp tables with final data
            clock.loadTempItems(finalRecord)

            // Copy the record's id back to the factor when it has one
            val assignedId: Long? = finalRecord.cachedUserId
            if (assignedId != null) { syncState.idFactor = assignedId }

            // Publish result
            syncStatus.factor = syncState
            ChekHolder.publish(syncStatus)

            clock.resetTempTables()

        } else { // ── duplicate serial path ──
            // Status -1 is also used by the error path. The message tells a repeated serial apart
            // from an exception.
            syncStatus.status = -1
            syncStatus.message = "serial_tekrari"
            syncStatus.factor  = syncState
        }

        // Notify on the main thread
        withContext(Dispatchers.Main) {
            factorRepo.refreshState.post(syncStatus)
        }

    } catch (taskError: Exception) {
        // Rethrown so coroutine cancellation propagates instead of being posted as a failed
        // result.
        if (taskError is CancellationException) throw taskError
        Log.e("7676==>ERROR ", taskError.message.toString())
        val errMsg = taskError.message.toString()
        syncStatus.status  = -1
        syncStatus.message = errMsg
        factorRepo.refreshState.post(syncStatus)
    }
}

/** The save of the invoice screen, as the screen launches it. */
class FactorSyncCoroutine2(
    private val factor: FactorInfo,
    private val viewModel: DataSyncRepository,
    private val status: ChekHolder,
    private val items: List<Any?>,
    private val payments: List<Any?>,
    private val pishFactorId: Long,
    completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = runFactorSync(factor, viewModel, status, items, payments, pishFactorId)
}
