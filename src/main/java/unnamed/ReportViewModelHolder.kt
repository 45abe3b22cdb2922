package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReportViewModelHolder(
    val repository: DataHelper
) : ViewModel() {

    /**
     * Both hold untyped values, so observers must cast what they receive.
     */
    val liveDataA = MutableLiveData<Any?>()
    val liveDataB = MutableLiveData<Any?>()
}
