/*
 * Saves a proforma and its lines, then reports the outcome through the shared ChekHolder by
 * calling refresh on the main thread. An unset serial is filled first, and a serial already taken
 * stops the save. Otherwise the proforma is inserted or updated and its line rows are replaced.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PishSyncCoroutine(
    private val record: PishFactorInfo,
    private val context: PishFactorViewModel,
    private val status: ChekHolder,
) : suspend (CoroutineScope) -> Any? {

    /** The launch form the proforma screen builds: (proforma, view model, outcome, completion). */
    constructor(record: PishFactorInfo, context: PishFactorViewModel, status: ChekHolder, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(record, context, status)

    override suspend fun invoke(scope: CoroutineScope): Any? = run(scope)

    suspend fun run(scope: CoroutineScope) {
        try {
            val repository = context.proformaStore
            val personalDao: DaoPersonelInformation = context.personalDao
            val rizRepository = context.rizRepository
            val draft = record

            // A serial of 0 counts as unset, so a free one is looked up before the uniqueness
            // check below.
            if (draft.serialNum == 0L) {
                val serial = repository.findFreePishSerial(draft)
                draft.serialNum = serial
            }

            val serialFree = repository.isPishSerialFree(draft.serialNum, draft.id)

            // A taken serial saves nothing: status gets code -1, the key serial_tekrari and the
            // draft, and refresh still runs below.
            if (!serialFree) {
                status.code = -1
                status.message = "serial_tekrari"
                status.record = draft
            } else {
                // The totals stored are those of the lines being saved.
                context.applyTotals(draft)
                // The topic typed is stored by its id, added to the topics when new.
                draft.idTopic = context.reportService.countTopics(draft.strTopic ?: "")
                val entity = personalDao.fillRecord(draft)

                // An existing id means update, otherwise insert and take the new id
                var recordId = draft.id
                if (recordId > 0L) {
                    repository.dao.update(entity)
                } else {
                    recordId = repository.dao.insert(entity)
                    entity.id = recordId
                }
                // The lines are read only after the insert, because a new proforma has no id
                // before it. The factor's stored rows are then deleted and the read ones inserted,
                // so they are replaced and not appended.
                val items = context.rizItemsSource.getFactorsUpTo(recordId)
                rizRepository.dao.deleteByFactorId(recordId)
                rizRepository.insertAll(items)

                // draft is the same object as record, so an inserted proforma keeps its new id and
                // a later save updates it.
                entity.id?.let { newId ->
                    record.id = newId
                }
                status.record = record
                BackupResult.markSuccess(status)
            }

            withContext(Dispatchers.Main) {
                context.refresh(status)
            }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("7676==>ERROR ", e.message.toString())
            val errorText = e.message.toString()

            // Any failure reports code -1; e.message.toString() gives the text "null" when the
            // exception has no message.
            status.code = -1
            status.message = errorText
            withContext(Dispatchers.Main) {
                context.refresh(status)
            }
        }
    }
}
