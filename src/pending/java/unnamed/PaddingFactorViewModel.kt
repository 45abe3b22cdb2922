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
    val paddingFactorState = MutableLiveData<List<ChekPaddingWrapper>?>(emptyList())
    val loadingState = MutableLiveData<Boolean?>()
    val resultState = MutableLiveData<Uri?>()
    val errorState = MutableLiveData<Throwable?>()
}
