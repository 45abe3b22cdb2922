package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RepositoryViewModel @Inject constructor(
    val repository: ChekRepository
) : ViewModel() {

    val loadingState = MutableLiveData<Boolean>()
    /**
     * This accepts null, so observers must handle a missing page as well as data.
     */
    val resultState = MutableLiveData<Any?>()

}
