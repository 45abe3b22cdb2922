package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import com.lorvanex.product.DaoGroupKala
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The product group dialogs' view model: add, rename and delete a group; store wraps the group DAO, productDao the
 * product DAO. A delete runs GroupKalaCoroutine with this as its host.
 */
class StatusViewModel(val store: ProxyHandler, val config: ResourceHelper, override val productDao: DataHelper) : ViewModel(), GroupKalaHost {
    val eventState = MutableLiveData<ActionEvent>()
    val errorState = MutableLiveData<Any?>()
    val resultState = MutableLiveData<Any?>()

    override val groupKalaSource get() = DataHelper(store.obj)

    /** GroupKalaCoroutine's event: DO_CALL once the group's products are moved to no group and the group is deleted. */
    override fun pro(event: Any?) {
        if (event == DO_CALL) eventState.value = ActionEvent.GroupDeleted
    }

    fun delGrpMsg(groupId: Long) {
        viewModelScope.launch(Dispatchers.IO) { GroupKalaCoroutine(this@StatusViewModel).deleteGroupKala(groupId) }
    }

    /** Renames a group (EditGroupFragment in update mode); a name another group has is refused. */
    suspend fun renameGroup(groupId: Long, name: String) {
        val dao = store.obj as DaoGroupKala
        val result = ChekHolder()
        val group = dao.findGroupById(groupId) as GroupKala? ?: return
        if (store.hasGroupKala(name.trim())) {
            result.status = -1
            result.message = config.getString(R.string.grouh_kala_tekrari_ast)
        } else {
            group.name = name.trim()
            dao.update(group)
            ChekHolder.markSuccess(result)
        }
        resultState.postValue(result)
    }

    /** Loads the group being edited and posts it on resultState. */
    suspend fun getKala(groupId: Long) {
        resultState.postValue((store.obj as DaoGroupKala).findGroupById(groupId))
    }
}
