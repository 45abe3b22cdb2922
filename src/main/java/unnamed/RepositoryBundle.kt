package unnamed

import androidx.lifecycle.ViewModel

class RepositoryBundle(
    val localStore: SqliteTempChekHolder,
    val remoteStore: StateHolder,
    val api: TempNaghdStore
) : ViewModel() {

    val liveResult = ah3<ResultHelper?>()

    /**
     * state starts out holding a DataTemp default.
     */
    val state = MutableStateStore().apply { default = DataTemp() }

    /** The invoice lines report's rows (DmRepRizFact), as the loader posts them. */
    @Suppress("UNCHECKED_CAST")
    val rizFactReport: ah3<Any?> get() = liveResult as ah3<Any?>

    /** The default currency, whose name the report's rows show. */
    suspend fun loadInitialData() {
        state.postValue(remoteStore.loadCurrentArz())
    }

    /** The lines of the invoices of [type] in [start, end], grouped by product (RizFactListLoader). */
    suspend fun loadReport(type: Int, start: Long, end: Long) = RizFactListLoader(type, this, start, end).load()

}
