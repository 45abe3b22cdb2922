package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ResultViewModel(
    val dataSource:SqliteTempChekHolder,
    val preferences: StateHolder,
    val api: TempNaghdStore,
    val dispatcher: SalesDataBridge,
) : ViewModel() {
    /**
     * Loading, result and error are kept in separate LiveData for the view to observe.
     */
    @JvmField val resultIsLoading = ah3<Any?>()
    @JvmField val resultLiveData = ah3<Any?>()
    @JvmField val resultLiveDataState = ah3<Any?>()

    // The names the loaders post under: the rows go to resultLiveData, the currency to resultLiveDataState.
    @JvmField val loadingState = resultLiveData
    @JvmField val resultState = resultIsLoading
    @JvmField val errorState = resultLiveDataState
    /** The product repository of the product report job (DataLoadCoroutine kind 2) and the product it posts. */
    val productRepository get() = preferences
    @JvmField val productInfo = ah3<Any?>()

}
