package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ResultViewModel(
    private val dataSource:SqliteTempChekHolder,
    private val preferences: StateHolder,
    private val api: TempNaghdStore,
    private val dispatcher: SalesDataBridge,
) : ViewModel() {
    /**
     * Loading, result and error are kept in separate LiveData for the view to observe.
     */
    val loadingState = MutableLiveData<Boolean>()
    val resultState = MutableLiveData<Any?>()
    val errorState = MutableLiveData<Any?>()

}
