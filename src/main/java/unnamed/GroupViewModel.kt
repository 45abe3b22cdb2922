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

    /** The group picker's store (GroupSelectDialogFragment): the same view model, by the name the picker reads it under. */
    val localExpFactManage: GroupViewModel get() = this

    /** The picker's search: the groups whose name matches, posted to resultState. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPersonByFamilyN(query: String) {
        resultState.postValue((groups.obj as DaoGroupKala).updateGroupParent(query.trim(), 0L) as List<Any?>)
    }

    /** A blank search: every group. */
    suspend fun getLastPerson() = getPersonByFamilyN("")

    /** Adds the typed group (or finds the one of that name), then lists every group again. */
    suspend fun addPerson(entry: Person) {
        groups.getGroupId(entry.name)
        getLastPerson()
    }
}
