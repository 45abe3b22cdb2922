package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt injects three DataHelper parameters, which are told apart only by their names.
 */
@HiltViewModel
class DetailModel @Inject constructor(
    val firstSource: DataHelper,
    val secondSource: DataHelper,
    val thirdSource: DataHelper,
    val navigator: FileHelper,
    val callbacks: StateHolder
) : ViewModel() {

    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<String>()
    /**
     * Null is a valid value, so observers must handle it separately from a list.
     */
    val resultState = MutableLiveData<MutableList<DmRepRiz2>?>()
    val messageState = MutableLiveData<String>()
    val eventState = MutableLiveData<Map<String, List<StupInfo1>>>()

}
