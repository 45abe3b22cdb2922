package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * The cheque picker's spend step (CardListAdapter, opened with is_from_spend): the picked cheque is
 * spent to the person at the given time, and loadingLiveData reports 1 so the screen closes.
 */
class SpendCheckCoroutine(
    private val viewModel: ViewModel,
    private val personId: Long,
    private val chekId: Long,
    private val time: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel as ReportViewModel
        try {
            val dao = vm.repository.chekDao
            val chek = dao.getChekById(chekId) ?: return
            chek.idSpendTo = personId
            chek.dateSpend = time
            chek.dateSabtSpend = time
            dao.update(chek)
            vm.loadingLiveData.postValue(1)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "spendChek", "7676==>ERROR ")
        }
    }
}
