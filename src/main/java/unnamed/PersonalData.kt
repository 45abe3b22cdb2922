package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvanex.personal.DaoPersonal
import kotlinx.coroutines.Job

/**
 * The person list's view model (PersonListLoader): the people found, their count for the list's
 * header, the loading flag, and the load job now running.
 */
class PersonalData(@JvmField val dao: DaoPersonal) : ViewModel() {
    val state = MutableLiveData<Boolean>()
    val list = MutableLiveData<List<PersonalRecord>>()
    val header = MutableLiveData<Int>()
    @JvmField var job: Job? = null

    companion object {
        /** Hands a loaded person to the person screen's view model (CheckNewMsg.getPersonalWithId), on the main thread. */
        fun run(viewModel: PersonViewModel3, person: PersonalRecord) {
            viewModel.personalLive.value = person
        }
    }
}
