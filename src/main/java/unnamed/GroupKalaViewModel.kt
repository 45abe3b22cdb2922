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
}
