package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvanex.product.DaoGroupKala

/** The product groups list's view model: the groups whose name matches what is typed. */
class GroupViewModel(val groups: ProxyHandler, val resources: ResourceProvider, val products: SalesDataBridge) : ViewModel() {
    @JvmField
    val items = MutableLiveData<List<GroupKala>>()
    val loadingState = MutableLiveData<Boolean>()
    val resultState = MutableLiveData<List<Any?>>()

    /** An empty query lists every group. */
    @Suppress("UNCHECKED_CAST")
    suspend fun search(query: String) {
        loadingState.postValue(true)
        items.postValue((groups.obj as DaoGroupKala).updateGroupParent(query.trim(), 0L) as List<GroupKala>)
        loadingState.postValue(false)
    }
}
