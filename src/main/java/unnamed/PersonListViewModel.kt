package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PersonListViewModel(
    val repository: ApiHolder2,
    val groupRepository: StateHolder,
    val session: FactorReturnRepository,
    val settings: ResourceHelper
) : ViewModel() {
    /**
     * Star-projected type: values can be read but must be cast before setting.
     */
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()

    /** The last report's rows (one per topic or per person: name, total and count). */
    val totals = MutableLiveData<List<RowData>>()

    /** The report filter's start-up: nothing is loading yet (the wait view hidden). */
    fun insertTopicQuery() {
        loadingState.postValue(false)
    }

    /**
     * The invoices of [type] in [start, end] (types 2 and 3 the returns), totalled per topic ([isTopic])
     * or per person, posted on totals; the wait view shows meanwhile, and a failure sets errorState.
     */
    suspend fun queryTotals(type: Int, isTopic: Boolean, start: Long, end: Long) {
        loadingState.postValue(true)
        try {
            val dao = repository.first as com.lorvanex.factor.DaoFactor
            val returns = session.reportDao
            val rows = if (type == 3 || type == 2) { if (isTopic) returns.getLocalReportList(start, end, type) else returns.getReportList(start, end, type) }
                else if (isTopic) dao.listTopicReportOnline(start, end, type) else dao.listTopicReport(start, end, type)
            // A row with no name (documents with no topic) is named "Not set", as the report's PDF names it.
            rows.forEach { if (it.note.isNullOrEmpty()) it.note = settings.getString(com.lorvanex.R.string.taeen_nashode) }
            totals.postValue(rows)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            errorState.postValue(true)
        } finally {
            loadingState.postValue(false)
        }
    }
}
