/*
 * Saves one factor and its rows, then reports the outcome through resultHolder. A missing serial
 * is filled in and the type code is mapped to a ChekType. Work continues only when
 * cache.checkSerialExists returns true: the factor is written through factorReturnDao, the sale
 * and purchase lists go to repository.sendBatch, and the riz rows are rebuilt. Otherwise
 * resultHolder gets status -1. Any failure other than cancellation also sets status -1, and
 * progressState publishes it.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Runs as a suspend lambda. All inputs are fixed at construction, and invoke never reads the scope
 * argument.
 */
class FactorSyncCoroutine(private val cacheRecord: FactorInfo, private val repository: BatchSyncController, private val resultHolder: ChekHolder, private val foroshList: List<Any?>, private val kharidList: List<Any?>) : suspend (CoroutineScope3) -> Unit {

    /** The form the screen launches: the same values, then the completion (unused). */
    constructor(cacheRecord: FactorInfo, repository: BatchSyncController, resultHolder: ChekHolder, foroshList: List<Any?>, kharidList: List<Any?>, completion: Any?) :
        this(cacheRecord, repository, resultHolder, foroshList, kharidList)

    override suspend operator fun invoke(scope: CoroutineScope3) {
        try {
            var idFactor: Long
            val factor = cacheRecord
            val settings = repository.settingsStore
            val clock = repository.clock
            val cache = repository.itemCache
            // A zero serial means none was given, so one is taken from the cache before the check
            // below uses it.
            if (factor.serialNum == 0L) {
                // mokhasebe adadi
                factor.serialNum = cache.accumulateUntilMatch(factor)
            }
            // Code 1 and any unknown code fall through to the sale type.
            val type = when (factor.typeFactCode1) {
                0 -> ChekType.FactorKharidObj
                2 -> ChekType.FactorReturnAzKharid
                3 -> ChekType.FactorReturnAzForosh
                else -> ChekType.FactorForoshObj
            }
            // check serialNUm
            if (cache.checkSerialExists(factor.serialNum, factor.idFactor)) {
                // The totals follow the return's lines (its scratch rows) and its discount, other costs and tax;
                // the typed topic (found or added) goes with the row, as a sale's does.
                clock.loadDebtSummary(factor)
                factor.idTopic = repository.remoteApi.countTopics(factor.strTopic ?: "")
                val savedRecord = clock.saveRecordAsDn(factor)
                // insert or update to DB
                if (factor.idFactor == 0L) {
                    idFactor = cache.factorReturnDao.insert(savedRecord)
                    savedRecord.pendingId = idFactor
                    repository.sendBatch(idFactor, factor.dateFactor, type, foroshList, kharidList)
                } else {
                    idFactor = factor.idFactor
                    repository.sendBatch(factor.idFactor, factor.dateFactor, type, foroshList, kharidList)
                    cache.factorReturnDao.update(savedRecord) //UPDATE
                }
                // rebuild the riz rows of this factor
                with(settings) {
                    var list: List<RizFact?> = repository.accountProvider.buildExportRows(idFactor)
                    // Rows are built before the old riz returns for this id are deleted, then
                    // handed to processRizFacts.
                    repoExportRiz.deleteRizReturnsByFactorId(idFactor);
                    processRizFacts(list)
                    // After an insert this copies the new id back, so resultHolder carries it. A
                    // null pendingId leaves idFactor as it was.
                    savedRecord.pendingId?.let { factor.idFactor = it }
                }
                resultHolder.factorInfo = factor
                ChekHolder.record(resultHolder)
                clock.resetTempTables()
            } else {
                // serial_tekrari
                resultHolder.status = -1
                resultHolder.message = "serial_tekrari"
                resultHolder.factorInfo = factor
            }
            // Both the saved path and the duplicate-serial path reach this switch to the main
            // dispatcher.
            Coroutines.withContext(Dispatchers.Main, ExecuteSuspendTask(16, null, repository, resultHolder))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops.
            if (e is CancellationException) throw e
            Log.e("7676==>ERROR ", e.message.toString())
            val text= e.message.toString()
            resultHolder.status = -1
            resultHolder.message = text
            repository.progressState.publish(resultHolder)
        }
    }

}
