/*
 * A view model holding one state LiveData beside its dependencies.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StateViewModel(
    val context: DataHelper,
    val repository: StateHolder
) : ViewModel() {
    @JvmField val state = MutableLiveData<Any?>()
}
