package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvanex.product.DaoGroupKala
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The product group dialogs' view model: add, rename and delete a group; store wraps the group DAO. */
class StatusViewModel(val store: ProxyHandler, val config: ResourceHelper) : ViewModel() {
    val eventState = MutableLiveData<ActionEvent>()
    val errorState = MutableLiveData<Any?>()
    val resultState = MutableLiveData<Any?>()

    fun delGrpMsg(groupId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            (store.obj as DaoGroupKala).deleteGroup(groupId)
            eventState.postValue(ActionEvent.GroupDeleted)
        }
    }

    /** Loads the group being edited and posts it on resultState. */
    suspend fun getKala(groupId: Long) {
        resultState.postValue((store.obj as DaoGroupKala).findGroupById(groupId))
    }
}
