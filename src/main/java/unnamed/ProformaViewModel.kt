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
    /** The person being edited, and its pictures, once loaded. */
    val personal = MutableLiveData<PersonalRecord>()
    val images = MutableLiveData<List<*>>()

    fun showPersonalInfo(person: PersonalRecord) {
        personal.value = person
    }

    fun showImages(list: List<*>) {
        images.value = list
    }
}
