package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Exposes loading, error and result holders. The constructor values are only stored.
 */
class FactoryHolder(val scope: FactorRepository, val dataSource: StateHolder) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    val result = MutableLiveData<Any?>()

    /** Hands the report's list (GetTopicsAndPersonsJob, on the main thread) to the screen through result. */
    fun loadTopicsAndPersons(list: Any?) {
        result.value = list
    }
}
