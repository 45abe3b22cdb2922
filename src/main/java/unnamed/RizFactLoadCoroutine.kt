/*
 * Runs one report load as a coroutine body. It shows the loading animation on Main, then queries
 * the return DAO for report types 2 and 3, or the fact DAO otherwise, over fromDt to toDate. The
 * result is handed to the view model on Main. On any exception it hides the animation and logs the
 * message.
 */
package unnamed

import com.lorvanex.factor.DaoRizFact
import com.lorvanex.factor.DaoRizFactReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RizFactLoadCoroutine(
    private val reportType: Int,
    private val viewModel: ExcelReportViewModel,
    private val fromDt: Long,
    private val toDate: Long
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the topic report screen launches it: (type, view model, from, to, completion). */
    constructor(reportType: Int, viewModel: ExcelReportViewModel, fromDt: Long, toDate: Long, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(reportType, viewModel, fromDt, toDate)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        try {
            withContext(Dispatchers.Main) {
                viewModel.setLoadinAnim(true)
            }

            // reportType also goes into the query itself, not only into the choice of DAO.
            val result = if (reportType == 3 || reportType == 2) {
                (viewModel.rizFactReturnRepository.dao as DaoRizFactReturn)
                    .getRizReturnsByPeriod(fromDt, toDate, reportType)
            } else {
                (viewModel.rizFactRepository.dao as DaoRizFact)
                    .getRizFactsByPeriod(fromDt, toDate, reportType)
            }

            withContext(Dispatchers.Main) {
                viewModel.getResultReportHamkaran(result)
            }

        } catch (e: Exception) {
            // The view model is touched only on Main, both here and in the success path.
            withContext(Dispatchers.Main) {
                viewModel.setLoadinAnim(false)
            }
            ErrorLogger.log(e.message, "20-4:09 AM-getListRepRizFact", "7676==>ERROR ")
        }
    }
}
