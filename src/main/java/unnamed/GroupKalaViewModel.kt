package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GroupKalaViewModel(
    val kalaRepository: FactorRepository,
    val groupRepository: StateHolder
) : ViewModel() {
    /**
     * Star-projected, so setting a value needs a cast first.
     */
    @JvmField val saveState = MutableLiveData<Any?>()

    /** The group repository (its DAO is the group_kala one), as the group save task reads it. */
    val groupKalaRepository: StateHolder get() = groupRepository

    /** The app's strings, as the group save task reads them. */
    val resourceProvider: ResourceHelper.Companion get() = ResourceHelper

    /** The group save's outcome goes to [saveState]. */
    fun onGroupSaved(result: OperationResult) {
        saveState.value = result
    }
}
