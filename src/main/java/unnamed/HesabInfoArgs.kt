package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvanex.factor.DaoHesabList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The bank-account (card) screens' view model: the saved accounts and the outcome of a save. */
class HesabInfoArgs(
    @JvmField val repository: SqliteTempChekHolder,
    @JvmField val dataHelper: ThemeRepository,
    @JvmField val resourceProvider: ResourceProvider,
) : ViewModel() {
    /** The saved accounts. */
    @JvmField val items = MutableLiveData<Any?>()
    /** Why loading the accounts failed. */
    @JvmField val status = MutableLiveData<Any?>()
    /** The account being edited. */
    @JvmField val cardInfo = MutableLiveData<Any?>()
    /** The outcome of a save: 0 saved, 1 a duplicate name. */
    @JvmField val message = MutableLiveData<Any?>()
    /** The card form's save state: 0 once saved. */
    @JvmField val saveState = MutableLiveData<Any?>()

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                items.postValue((repository.holder as DaoHesabList).updateHesabList())
            } catch (e: Exception) {
                ErrorLogger.log(e.message, "load", "7676==>ERROR ")
                status.postValue(e.message)
            }
        }
    }

    /** A card dialog was closed (ActionDispatcher.flushCard): the saved accounts are listed again. */
    fun flush() = load()

    fun showHesabResult(code: Int) {
        message.value = code
    }
}
