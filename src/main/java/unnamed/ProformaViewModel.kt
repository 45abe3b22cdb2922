/*
 * Holds a screen's LiveData: loading, error and result slots, plus a person and a picture list
 * that the two show methods fill.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProformaViewModel(
    val context: DataHelper,
    val scope: FileHelper,
    val dispatcher: DataHelper
) : ViewModel() {
    @JvmField val loading = MutableLiveData<Any?>()
    @JvmField val error = MutableLiveData<Any?>()
    @JvmField val result = MutableLiveData<Any?>()
    /** The person being edited, and its pictures, once loaded. */
    @JvmField val personal = MutableLiveData<PersonalRecord>()
    @JvmField val images = MutableLiveData<List<*>>()

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun showPersonalInfo(person: PersonalRecord) {
        personal.value = person
    }

    fun showImages(list: List<*>) {
        images.value = list
    }
}
