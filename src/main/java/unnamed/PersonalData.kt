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
    /** Whether the last Excel export of the list was written (PersonXlsExporter, UiAction kind 28). */
    val exported = MutableLiveData<Boolean>()
    @JvmField var job: Job? = null

    /** The settings that keep the list's sort order (SortOrderTask) and that the Excel export reads. */
    lateinit var repository: PaymentRepository
    /** The image and temp folders and the document-tree export of the Excel export. */
    lateinit var fileHelper: FileHelper
    lateinit var res: android.content.res.Resources
    lateinit var excelExporter: ExcelExporter
    /** The picture DAO the export lists each person's pictures from. */
    lateinit var daoImage: com.lorvanex.pic.DaoImage
    val daoPersonal: DaoPersonal get() = dao
    val personalDao: PersonalData get() = this
    val imageDao: PersonalData get() = this

    /** Reloads every person in the stored sort order (after a sort setting changed) and posts list and count. */
    suspend fun refreshList(@Suppress("UNUSED_PARAMETER") idfragment: String) {
        val byDate = repository.config.getBoolean("isOrderPersonaByDateAddNotByName", true)
        val ascending = repository.config.getBoolean("isOrderPersonalAscNotDesc", false)
        val (count, people) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            getListPersonWithWhereName(this@PersonalData, null, !byDate, ascending)
        }
        header.value = count
        list.value = people ?: emptyList()
    }

    companion object {
        /** Hands a loaded person to the person screen's view model (CheckNewMsg.getPersonalWithId), on the main thread. */
        fun run(viewModel: PersonViewModel3, person: PersonalRecord) {
            viewModel.personalLive.value = person
        }
    }
}
