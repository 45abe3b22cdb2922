package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProformaViewModel(
    val context: DataHelper,
    val scope: FileHelper,
    val dispatcher: DataHelper
) : ViewModel() {
    /**
     * All three hold null until a value is posted.
     */
    val loading = MutableLiveData<Any?>()
    val error = MutableLiveData<Any?>()
    val result = MutableLiveData<Any?>()
}
