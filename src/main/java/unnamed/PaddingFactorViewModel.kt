package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PaddingFactorViewModel(
    private val dataSource: SqliteTempChekHolder,
    private val preferences: StateHolder,
    private val pricingRepository: ChekRepository,
) : ViewModel() {

    /**
     * Starts as an empty list instead of null, so observers receive a value as soon as they
     * subscribe.
     */
    val paddingFactorState = MutableLiveData<List<CheckRecord>?>(emptyList())
    val loadingState = MutableLiveData<Boolean?>()
    val resultState = MutableLiveData<Uri?>()
    val errorState = MutableLiveData<Throwable?>()
    /** The default currency, as the currency load hands it over (ExecuteSuspendTask kind 23). */
    @JvmField val currencyState = MutableLiveData<ArzRecord?>()
    /** BackupAction kind 12's names: the cheque rows and their sum and count. */
    @JvmField val itemsState = paddingFactorState
    @JvmField val measurementState = MutableLiveData<Measurement?>()
    /** The cheques attached to the invoice, as the disconnect job (DataLoadCoroutine kind 3) updates them. */
    val connectionState get() = dataSource

    /** The cheques attached to the invoice being paid, as the cheque list shows them. */
    suspend fun loadCheks() {
        loadingState.postValue(true)
        try {
            paddingFactorState.postValue(pricingRepository.getChangeListTempChekToListChekInfo(dataSource.getTempChekList()))
        } catch (e: Exception) {
            errorState.postValue(e)
        }
        loadingState.postValue(false)
    }

    /** The sum and count of those cheques (measurementState). */
    fun loadTotal() {
        try {
            val rows = dataSource.getTempChekList()
            measurementState.postValue(Measurement().apply { count = rows.size; value = rows.sumOf { it.amount } })
        } catch (e: Exception) {
            errorState.postValue(e)
        }
    }
}
