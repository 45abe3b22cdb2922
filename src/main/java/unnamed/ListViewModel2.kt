package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ListViewModel2 @Inject constructor(
    val repository: PaymentRepository
) : ViewModel() {

    /**
     * These hold state only. Nothing in this class writes them.
     */
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<String>()

    /** The hidden tag dialog's chosen tag (none chosen: the literal for a new tag, typed in its field) and the name it shows. */
    val selectedTag = MutableLiveData<String>("تگ جدید")
    val tagName = MutableLiveData<String>()

    /** Whether amounts are shown in millions of toman (ShowPriceSettingCoroutine variant 0 posts the saved choice). */
    val showHematToMilyon = ah3<Boolean?>()

    /** (true, "ShowAmountInPish"/"NotShowAmountInPish") after the proforma amount switch is saved (variant 1). */
    val _progressEvent = ah3<Pair<Boolean, String>?>()

}
