package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel holding dataSource and an observable cache.
 */
class RepositoryHolder(val dataSource: TempNaghdStore) :
    BaseViewModel() {
    @JvmField
    val cache = MutableLiveData<Any?>()

    /** The unit dialog's names: told (with the name) once a unit is saved. */
    @JvmField
    val saved = v63<Any?>()

    /** The unit dialog's start: the stored units' names, on the main thread into cache (AppActionCoroutine kind 24). */
    suspend fun onJobs() {
        val names = dataSource.fetchNames()
        withContext(Dispatchers.Main) { cache.value = names }
    }

    /** Saves a unit of that name (an existing one of that name is kept), then tells saved. */
    fun sabtVahedKala(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            dataSource.fetchLongByCode(name)
            saved.postValue(name)
        }
    }
}
