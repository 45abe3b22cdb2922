/*
 * A ViewModel that keeps its two constructor objects and one MutableLiveData of any value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FactorListViewModel(
    val factorRepository: ApiHolder2,
    val stateHolder: StateHolder
) : ViewModel() {

    @JvmField val liveData = MutableLiveData<Any?>()
}
