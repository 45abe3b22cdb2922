/*
 * Saves a person (new or edited) or a goods group off the main thread, then hands the outcome to a
 * main-thread callback. The person form builds this object with the person, view model, images and
 * kind, and invoke picks the add or edit path from kind. Both person paths check for a duplicate
 * first, write through the DAO, replace the images under the record's id and mark the result a
 * success; a duplicate instead sets status -1. Each path then switches to Dispatchers.Main with
 * its callback, but a non-cancellation failure is only logged and no callback runs.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.personal.DaoPersonal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonSaveCoroutine() : suspend (CoroutineScope) -> Unit {
    private var person: PersonalRecord? = null
    private var viewModel: ProformaViewModel? = null
    private var images: List<Any?> = emptyList()
    private var kind: Byte = 0

    /** As the person form launches it: kind 0 adds the person, 1 saves the changes of an existing one. */
    constructor(person: PersonalRecord, viewModel: ProformaViewModel, images: List<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Byte) : this() {
        this.person = person
        this.viewModel = viewModel
        this.images = images
        this.kind = kind
    }

    /**
     * Kind 1 takes the edit path; any other value, not only 0, adds. The !! calls throw if the
     * object was made with the no-argument constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        if (kind == 1.toByte()) updatePersonByRecordId(person!!, viewModel!!, images) else updatePerson(person!!, viewModel!!, images)

    suspend fun updatePerson(person: PersonalRecord, viewModel: ProformaViewModel, list: List<Any?>) {
        val repository = viewModel.context
        try {
            val result = ChekHolder()
            result.data = person

            // A duplicate writes nothing and leaves the images alone; the callback gets status -1
            // with the message key "name_person".
            val isDuplicate = repository.isDuplicatePersonal(person)
            if (isDuplicate) {
                result.status = -1
                result.message = "name_person"
            } else {
                val insertedId = (repository.first as DaoPersonal).insertPersonal(person)
                // The inserted id is turned into a Long for replaceImages, so the images are filed
                // under the new row.
                val id = insertedId.toLong()
                val time = System.currentTimeMillis()
                viewModel.dispatcher.replaceImages(5, id, list, time)
                ChekHolder.markSuccess(result)
            }

            // The callback gets 0 here and 1 on the edit path.
            withContext(Dispatchers.Main, PersonSaveLambda(viewModel, result, null, 0))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine cancels normally instead of being logged
            // as an error.
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "42-8:37 AM-updatePerson", "7676==>ERROR ")
        }
    }

    suspend fun updatePersonByRecordId(person: PersonalRecord, viewModel: ProformaViewModel, list: List<Any?>) {
        val repository = viewModel.context
        try {
            val result = ChekHolder()
            result.data = person

            val isDuplicate = repository.isDuplicatePersonal(person)
            if (isDuplicate) {
                result.status = -1
                result.message = "name_person"
            } else {
                (repository.first as DaoPersonal).updatePersonal(person)
                // A person with no id falls back to 0 for the image replacement.
                val id = person.id ?: 0L
                val time = System.currentTimeMillis()
                viewModel.dispatcher.replaceImages(5, id, list, time)
                ChekHolder.markSuccess(result)
            }

            withContext(Dispatchers.Main, PersonSaveLambda(viewModel, result, null, 1))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "42-8:37 AM-updatePerson", "7676==>ERROR ")
        }
    }

    suspend fun saveGroupKalaWithId(viewModel: StatusViewModel, name: String) {
        val store = viewModel.store
        try {
            // Unify non-breaking spaces and Arabic yeh/kaf with their Persian forms
            val normalized = name.replace('\u00A0', ' ')
                .replace('\u064A', '\u06CC')
                .replace('\u0649', '\u06CC')
                .replace('\u0643', '\u06A9')
            val groupName = normalized.trim()

            val isDuplicate = store.hasGroupKala(groupName)
            val result = ChekHolder()

            if (isDuplicate) {
                val message = viewModel.config.getString(R.string.grouh_kala_tekrari_ast)
                result.status = -1
                result.message = message
            } else {
                store.searchGroup(groupName)
                ChekHolder.markSuccess(result)
            }

            // Both outcomes reach KalaSaveLambda, so the duplicate message shows on the main
            // thread.
            withContext(Dispatchers.Main, KalaSaveLambda(viewModel, result, null, 0))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "57-10:00 AM-saveGroupKalaWithId", "7676==>ERROR ")
        }
    }
}
