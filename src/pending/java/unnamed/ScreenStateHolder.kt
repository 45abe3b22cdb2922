package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Two separate ApiHolder2 instances are taken. No LiveData here holds a value until one is
 * set.
 */
class ScreenStateHolder(
    public val screenRepository: ScreenRepository,
    public val settingsStore: SettingsStore,
    public val factSearchReport: FactSearchReport,
    public val dateRepository: DateRepository,
    public val dateSelectCallback: SalesDataBridge,
    public val factorRepository: ApiHolder2,
    public val factorReturnRepository: FactorReturnRepository,
    public val secondFactorRepository: ApiHolder2
) : ViewModel() {
    val enterPriceFlow = MutableLiveData<PriceScreen?>()
    val factIdsForDelete = MutableLiveData<List<Long>>()
    val factorIdForShow = MutableLiveData<Long?>()

    /**
     * These are typed Any?, so observers must cast what they read.
     */
    val factorsStateFlow = MutableLiveData<Any?>()
    val factorsStateFlow2 = MutableLiveData<Any?>()
    val factorsStateFlow3 = MutableLiveData<Any?>()
    val factorsStateFlow4 = MutableLiveData<Any?>()
    val factorsStateFlows = MutableLiveData<List<Any>>()

    val _event = MutableLiveData<FactorsEvent?>()
    val pendingState = MutableLiveData<Any?>()
    val resultEvent = MutableLiveData<Any?>()
}
