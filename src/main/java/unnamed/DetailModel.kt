package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import com.lorvanex.sanad.DaoSandMali
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt injects three DataHelper parameters, which are told apart only by their names.
 */
@HiltViewModel
class DetailModel @Inject constructor(
    val firstSource: DataHelper,
    val secondSource: DataHelper,
    val thirdSource: DataHelper,
    val navigator: FileHelper,
    val callbacks: StateHolder
) : ViewModel() {

    @JvmField val loadingState = MutableLiveData<SanadMaliDetailRow>()
    @JvmField val errorState = MutableLiveData<String>()
    /**
     * Null is a valid value, so observers must handle it separately from a list.
     */
    @JvmField val resultState = MutableLiveData<Int>()
    @JvmField val messageState = MutableLiveData<List<*>>()
    @JvmField val eventState = MutableLiveData<PersonalRecord>()

    /** The voucher repository (first) and the persons' (second) under the names the loads use. */
    val sanadSource get() = firstSource
    val personalSource get() = secondSource


    /** Stores the voucher (a new one is added), then its pictures and tags; resultState gets the message. */
    fun saveSanad(state: SanadMaliDetailRow, images: List<*>, tags: List<*>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val now = System.currentTimeMillis()
                val row = SanadMaliRow(state.idUser, state.codeArz, state.idPersonal, state.description, state.strTopicSanad,
                    state.amount, state.typeCode, state.dateMillis, if (state.dateSabt > 0) state.dateSabt else now, state.isDebtor, state.rndLog)
                val dao = sanadSource.dao as DaoSandMali
                val id = state.id ?: 0L
                if (id > 0) {
                    row.id = id
                    dao.update(row)
                } else {
                    row.id = dao.insert(row)
                }
                thirdSource.replaceImages(10, row.id!!, images, now)
                callbacks.saveTags(if (state.isDebtor) 110 else 120, row.id!!, tags, now)
                resultState.postValue(R.string.ba_mafagheat_sabt_shod)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                errorState.postValue(e.message)
            }
        }
    }

    /** Deletes the stored voucher with its pictures and tags; resultState gets the message. */
    fun deleteSanad(state: SanadMaliDetailRow) {
        val id = state.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val row = SanadMaliRow()
                row.id = id
                (sanadSource.dao as DaoSandMali).delete(row)
                thirdSource.deleteImagesByType(10, id)
                callbacks.saveTags(if (state.isDebtor) 110 else 120, id, emptyList<String>(), 0L)
                resultState.postValue(R.string.ba_moafagheat_hazf_shod)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                errorState.postValue(e.message)
            }
        }
    }

    /** The repositories under the names the voucher delete task (SuspendDbTask kind 5) reads. */
    val sanadRepository get() = firstSource
    val sanadItemRepository get() = thirdSource
    val tagRepository get() = callbacks

    /** A voucher deleted by that task: resultState gets the message. */
    fun onSanadDeleted() {
        resultState.value = R.string.ba_moafagheat_hazf_shod
    }
}
