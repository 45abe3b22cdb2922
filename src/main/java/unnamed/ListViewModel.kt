package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ListViewModel(
    val repository: ChekRepository,
    val request: StateHolder
) : xl5() {

    /**
     * Every holder is typed Any?, so readers must cast the values.
     */
    val items = ah3<Any?>()
    /** The cheque rows and repository under the names the cheque filter load (getAllChekListFilter) uses. */
    val itemMain: ah3<Any?> get() = items
    val chekRepository: ChekRepository get() = repository
    val selected = ah3<Any?>()
    val filters = ah3<Any?>()
    val sortOrder = ah3<Any?>()

    val errors = ah3<Any?>()
    val progress = ah3<Any?>()

    val results = ah3<Any?>()
    val query = ah3<Any?>()

    val events = ah3<Any?>()

    var uiState: UiModel? = null

    // The cheque report's cards (RepChekReportFragment): a total and count each.
    val resultBargasht = MutableLiveData<SumAndCount>()
    val resultKharj = MutableLiveData<SumAndCount>()
    val resultKharjMy = MutableLiveData<SumAndCount>()
    val resultNamoshakas = MutableLiveData<SumAndCount>()
    val resultPas = MutableLiveData<SumAndCount>()
    val resultPending = MutableLiveData<SumAndCount>()
    val resultResivMoshtar = MutableLiveData<SumAndCount>()
    val resultResivMy = MutableLiveData<SumAndCount>()

    /** The cheque sum of a single range (RepDetailsChekJob's daily mode). */
    val resultChekSum = MutableLiveData<SumAndCount>()

    /** Posts the daily range's cheque sum on the main thread (RepDetailsChekJob). */
    fun showChekSum(sum: SumAndCount) {
        resultChekSum.value = sum
    }

    /** The cheque chart report's running load; the screen cancels it before starting the next. */
    var loadJob: Job? = null

    /** The waiting card: cheques not yet due, over no range and of both owners. */
    fun loadTotals() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                resultPending.postValue(repository.chekDao.sumChekWaiting(System.currentTimeMillis()))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ErrorLogger.logError(e.message, "loadTotals", "7676==>ERROR ")
            }
        }
    }

    /**
     * The ranged cards for own cheques (isMyChek) or customers' cheques: received, passed, returned,
     * spent and unidentified. Received and spent go to the own or the customers' card of the mode.
     */
    fun loadDetailReport(dateFrom: Long, dateTo: Long, isMyChek: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dao = repository.chekDao
                val received = dao.sumChekReceived(dateFrom, dateTo, isMyChek)
                (if (isMyChek) resultResivMy else resultResivMoshtar).postValue(received)
                resultPas.postValue(dao.sumChekByStatusChange(dateFrom, dateTo, isMyChek, 2))
                resultBargasht.postValue(dao.sumChekByStatusChange(dateFrom, dateTo, isMyChek, 4))
                val spent = dao.sumChekSpent(dateFrom, dateTo, isMyChek)
                (if (isMyChek) resultKharjMy else resultKharj).postValue(spent)
                resultNamoshakas.postValue(dao.sumChekUnidentified(dateFrom, dateTo, System.currentTimeMillis()))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ErrorLogger.logError(e.message, "loadDetailReport", "7676==>ERROR ")
            }
        }
    }
}
