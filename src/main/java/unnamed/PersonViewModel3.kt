package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvanex.personal.DaoPersonal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The persons list's view model (the list screen, its fragment and the person menu): searches and
 * sorts the persons, adds one by name and loads one. personalRepository holds the persons' DAO.
 */
class PersonViewModel3(
    val personalRepository: StateHolder,
    val settingsRepository: SettingsStore,
    val dataHelper: ApiHolder2,
    val resourceProvider: ResourceHelper
) : ViewModel() {
    val personalRepo get() = personalRepository
    /** What the person loader looks a code's title up in. */
    val lookupRepo get() = resourceProvider
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val personList = MutableLiveData<List<Any?>>()
    /** Ascending or not, and 0 by date added or 1 by name. */
    @JvmField val sortOrder = MutableLiveData<Pair<Boolean, Int>>()
    @JvmField val errorMessage = MutableLiveData<String?>()
    val personsData get() = personList
    val addPersonState = MutableLiveData<ChekHolder>()
    val deletePersonState = MutableLiveData<Any?>()
    val editPersonState = MutableLiveData<Any?>()
    val personalLive = MutableLiveData<PersonalRecord?>()
    private var searchJob: Job? = null

    fun loadPersons(query: String, id: Long = 0L) = search(this, query, true, 0L, 0)

    suspend fun addPerson(name: String) = SaveRecordCoroutine2(this, name).invoke(viewModelScope)

    /**
     * The person rows with the extra data a search with flag 1 asks for (sortPersonal). The rows
     * of the person query already carry every column the list shows, so they pass unchanged; no
     * caller sets the flag yet.
     */
    fun attachExtraData(rows: List<Any?>): List<Any?> = rows

    fun postResult(holder: ChekHolder) {
        addPersonState.value = holder
    }

    suspend fun loadPersonal(personId: Long) {
        personalLive.postValue((personalRepository.dao as DaoPersonal).getById(personId))
    }

    companion object {
        /** A new search cancels the one still waiting; the sort order is posted when asked for (initialValue). */
        @JvmStatic
        fun search(vm: PersonViewModel3, query: String, initialValue: Boolean, delayMillis: Long, flags: Int) {
            vm.searchJob?.cancel()
            vm.searchJob = vm.viewModelScope.launch(Dispatchers.IO) {
                delay(delayMillis)
                try {
                    val (list, order) = sortPersonal(vm, query, flags and 1 != 0, initialValue)
                    vm.personList.postValue(list)
                    order?.let { vm.sortOrder.postValue(it) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    vm.errorMessage.postValue(e.message)
                }
                vm.loading.postValue(false)
            }
        }
    }
}
