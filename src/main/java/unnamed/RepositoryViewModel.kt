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

    /** The status of the cheque the status dialog shows (loadChek posts it). */
    val chekStatus = MutableLiveData<Int>()

    /** Posted once a cheque's new status is stored (the status dialog closes on it). */
    val statusSaved = MutableLiveData<Any?>()

    /** Reads cheque [id] and posts its status (0 when it has none); an unknown id posts nothing. */
    suspend fun loadChek(id: Long) {
        val cheque = repository.getChekById(id).firstOrNull() ?: return
        chekStatus.postValue(cheque.statusChek ?: 0)
    }

}
