package unnamed

import androidx.lifecycle.ViewModel

class ReportViewModel(val api: SqliteTempChekHolder, val scopeRunner: AppConfig, val repository: ChekRepository) : ViewModel() {
    /**
     * Loading state is a byte code, and the error value may be null.
     */
    val loadingLiveData = MutableState<Byte>()
    val errorLiveData = MutableState<String?>()
    val dataLiveData = MutableState<MutableList <CheckRecord> >()
}
