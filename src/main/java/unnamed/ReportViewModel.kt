package unnamed

import androidx.lifecycle.ViewModel

class ReportViewModel(val tempChek: SqliteTempChekHolder, val scopeRunner: AppConfig, val repository: ChekRepository) : ViewModel() {
    /**
     * Loading state is a byte code, and the error value may be null.
     */
    val loadingLiveData = MutableState<Byte>()
    val errorLiveData = MutableState<String?>()
    val dataLiveData = MutableState<MutableList <CheckRecord> >()
    /** The default currency, as the currency load hands it over (ExecuteSuspendTask kind 28). */
    @JvmField val currencyState = MutableState<ArzRecord?>()

    /** The cheque lists' queries (PersonListLoader), by the name the loaders give them. */
    val api: ChekRepository get() = repository

    /** The person's cheques for a sales invoice and for the other payments: the list the screen shows. */
    @Suppress("UNCHECKED_CAST")
    val chekListForoshPerson: MutableState<List<CheckRecord>> get() = dataLiveData as MutableState<List<CheckRecord>>

    @Suppress("UNCHECKED_CAST")
    val chekListPerson: MutableState<List<CheckRecord>> get() = dataLiveData as MutableState<List<CheckRecord>>
}

/** Shows the sorted cheques (SortedListLoader, on the main thread). */
fun applySorted(owner: ReportViewModel, list: List<CheckRecord>) {
    owner.dataLiveData.value = list.toMutableList()
}
