package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * ViewModel holding dataSource and an observable cache.
 */
class RepositoryHolder(val dataSource: TempNaghdStore) :
    BaseViewModel() {
    @JvmField
    val cache = MutableLiveData<Any?>()
}
