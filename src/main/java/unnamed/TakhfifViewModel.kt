package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Each screen event gets its own LiveData, typed Any? so any payload can be posted. Observers must
 * cast what they receive.
 */
class TakhfifViewModel(private val secondFactorRepository: ApiHolder2, private val facDdao: FactorReturnRepository, private val preferencesG: DataHelper, private val factorRepository: FactorRepository, private val spfDao1: ChekRepository, private val json: StateHolder, private val folderUtils: DateRepository) :
    ViewModel() {
    val data: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val err: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val complete: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val success: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val backHandler: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val loading: MutableLiveData<Any?> = MutableLiveData<Any?>()

    // The names the yearly chart's loaders (loadFactorReport, CashReportYearLoader, ReportFactorLoader) read.
    val dateRepository: DateRepository get() = folderUtils
    val storage: DateRepository get() = folderUtils
    val dataHelper: DataHelper get() = preferencesG
    val session: FactorRepository get() = factorRepository
    val repository: ApiHolder2 get() = secondFactorRepository
    val settings: FactorReturnRepository get() = facDdao

    /**
     * A year's twelve monthly totals (month 1 first): invoice counts, cash sums, instalment or cheque
     * sums, or Unit when the database could not be read; one stream under each loader's name.
     */
    val resultState = MutableLiveData<Any?>()
    val loadingState get() = resultState
    val reportData get() = resultState
    val snackbarState get() = resultState

    fun execute(list: List<SumAndCount>) {
        resultState.value = list
    }

    /** The actions of the messages below: an error to show, a success to show. */
    val clean_errorState = 0
    val clean_successState = 1

    /** A failure / success message for the chart screens (a snackbar on the cheque chart, a toast on the yearly one). */
    val errorState = MutableLiveData<ReportMessage>()
    val successState = MutableLiveData<ReportMessage>()

    /** The working year (the current solar year), posted on data: the yearly chart's year when none is given. */
    suspend fun getYearWork() {
        data.postValue(dateRepository.getYear(System.currentTimeMillis()))
    }

    /** The cheque chart's settings: its working year (see getYearWork). */
    suspend fun loadSettings() = getYearWork()

    /** The yearly chart's start-up read: its working year (see getYearWork). */
    suspend fun getChenale() = getYearWork()

    /**
     * A year's cheques month by month (month 1 first), own or customers': by the date received, or else
     * by the due date; each month's total and count, posted on reportData. A database error is
     * posted on errorState.
     */
    suspend fun loadChekChart(year: Int, isDaryaftDate: Boolean, isMyChek: Boolean) {
        try {
            val dao = spfDao1.dao
            val months = (1..12).map { month ->
                val start = dateRepository.dateToMillis(year, month, 1)
                val end = dateRepository.monthEndMillis(year, month)
                if (isDaryaftDate) dao.sumChekReceived(start, end, isMyChek) else dao.sumChekInRange(start, end, isMyChek)
            }
            reportData.postValue(months)
        } catch (e: android.database.sqlite.SQLiteException) {
            errorState.postValue(ReportMessage(clean_errorState, e.message ?: ""))
        }
    }
}

/** Hands a report loader's result to a view model's LiveData from any thread (the loaders' names for postValue). */
fun <T> MutableLiveData<T>.publish(value: T) = postValue(value)

fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
