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

    /** A year's twelve monthly totals (month 1 first): invoice counts, cash sums, instalment sums. */
    val loadingState = MutableLiveData<Any?>()
    val reportData = MutableLiveData<Any?>()
    val resultState = MutableLiveData<Any?>()
    val snackbarState = MutableLiveData<Any?>()

    fun execute(list: List<SumAndCount>) {
        resultState.value = list
    }
}

/** Hands a report loader's result to a view model's LiveData from any thread (the loaders' names for postValue). */
fun <T> MutableLiveData<T>.publish(value: T) = postValue(value)

fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
