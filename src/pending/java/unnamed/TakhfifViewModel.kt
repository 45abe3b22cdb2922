package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Each screen event gets its own LiveData, typed Any? so any payload can be posted. Observers must
 * cast what they receive.
 */
class TakhfifViewModel(private val secondFactorRepository: ApiHolder2, private val facDdao: FactorReturnRepository, private val preferencesG: DataHelper, private val factorRepository: FactorRepository, private val spfDao1: ChekRepository, private val json: StateHolder, private val folderUtils: DateRepository) :
    ViewModel() {
    val data: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val err: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val complete: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val success: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val backHandler: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val loading: MutableLiveData<Any?> = MutableLiveData<Any?>()
}
