package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PersonListViewModel(
    val repository: ApiHolder2,
    val groupRepository: StateHolder,
    val session: FactorReturnRepository,
    val settings: ResourceHelper
) : ViewModel() {
    /**
     * Star-projected type: values can be read but must be cast before setting.
     */
    val loadingState: MutableLiveData<*> = MutableLiveData<Any?>()
    val errorState: MutableLiveData<*> = MutableLiveData<Any?>()
}
