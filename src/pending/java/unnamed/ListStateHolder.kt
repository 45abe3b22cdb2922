package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Neither LiveData holds a value until one is posted.
 */
internal class ListStateHolder(
    val dateSelectCallback: SalesDataBridge,
    val settingsStore: SettingsStore
) : ViewModel() {
    val sheets = MutableLiveData<List<Any>>()
    val currentTags = MutableLiveData<List<HesabListTag>>()
}
