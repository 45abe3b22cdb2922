/*
 * A view model that fills two LiveData lists on the IO dispatcher: loadList posts the tag DAO's
 * getAllTags result into sheets, and loadObjectData runs ObjectDataLoader with this holder, the
 * id, the type code and 0. pendingEvents and resultEvents return these same two LiveData objects.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvanex.tag.DaoTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ListStateHolder(
    val dateSelectCallback: SalesDataBridge,
    val settingsRepository: StateHolder
) : ViewModel() {
    val sheets = MutableLiveData<List<Any>>()
    val currentTags = MutableLiveData<List<String>>()

    /** The tag screen reads every tag name (its suggestions) and the object's own tags under these names. */
    val pendingEvents get() = sheets
    val resultEvents get() = currentTags

    @Suppress("UNCHECKED_CAST")
    fun loadList() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because the coroutine runs off the main thread; if target is not
            // a DaoTag, the cast throws inside the coroutine.
            sheets.postValue((dateSelectCallback.target as DaoTag).getAllTags() as List<Any>)
        }
    }

    fun loadObjectData(id: Long, typeTagCode: Int) {
        viewModelScope.launch(Dispatchers.IO) { ObjectDataLoader(this@ListStateHolder, id, typeTagCode, 0).invoke() }
    }
}
