/*
 * Loads report or factor rows for a range and type, using the local or regular query by a flag,
 * fills blank notes with a localized string, then switches to the main dispatcher;
 * non-cancellation errors are only logged.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.factor.DaoFactor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getListRepTopicRep(
    type: Int,
    useLocal: Boolean,
    source: ExcelReportViewModel,
    rangeStart: Long,
    rangeEnd: Long
) {
    try {
        // Types 2 and 3 are read from the report repository, all others from the factor DAO
        val listFactor = if (type == 3 || type == 2) {
            // The flag picks the local variant of each query; both variants take the same range
            // and type.
            if (useLocal) {
                source.reportRepository.reportDao.getLocalReportList(rangeStart, rangeEnd, type)
            } else {
                source.reportRepository.reportDao.getReportList(rangeStart, rangeEnd, type)
            }
        } else {
            if (useLocal) {
                (source.factorDatabase.factorDao as DaoFactor).getLocalFactorList(rangeStart, rangeEnd, type)
            } else {
                (source.factorDatabase.factorDao as DaoFactor).getFactorList(rangeStart, rangeEnd, type)
            }
        }
        for (data in listFactor) {
            // Null or empty notes are replaced in place, so the list leaves this loop with no
            // blank notes.
            if (data.note.isNullOrEmpty()) data.note = source.resources.getString(R.string.taeen_nashode)
        }
        withContext(Dispatchers.Main) {
        }
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        Logger2.logError(e.message, "24-4:26 AM-getListRepTopicRep", "7676==>ERROR ")
    }
}
