package unnamed

import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.PieEntry
import com.lorvanex.ghest.DaoGhest

/**
 * Exposes loading, error and result holders. The constructor values are only stored.
 */
class FactoryHolder(val scope: FactorRepository, val dataSource: StateHolder) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    val result = MutableLiveData<Any?>()

    /** Hands the report's list (GetTopicsAndPersonsJob, on the main thread) to the screen through result. */
    fun loadTopicsAndPersons(list: Any?) {
        result.value = list
    }

    // The instalment summary (TransactionSummaryFragment): its slices, the chart's entries in the same order, and the centre text (total and currency).
    val chartItems = MutableLiveData<ArrayList<LevelItem>>()
    val pieEntries = MutableLiveData<List<PieEntry>>()
    val centerText = MutableLiveData<String>()
    @Volatile private var currencyName = ""
    @Volatile private var total: Double? = null

    /** Loads the currency the amounts are in (posted to result) and puts it after the total in the centre text. */
    suspend fun requestSyncStatusUpdate() {
        val arz = dataSource.loadCurrentArz()
        currencyName = arz.name
        result.postValue(arz)
        total?.let { centerText.postValue("${NumberFormatter.format(it)} $currencyName") }
    }

    /** Instalments received (receipt) or paid between the dates, summed by topic. */
    suspend fun loadTopicSummary(start: Long, end: Long, receipt: Boolean) =
        postSummary((scope.first as DaoGhest).updateGhestStatus(start, end, receipt))

    /** Instalments received (receipt) or paid between the dates, summed by person. */
    suspend fun loadPersonSummary(start: Long, end: Long, receipt: Boolean) =
        postSummary((scope.first as DaoGhest).markGhestSynced(start, end, receipt))

    private fun postSummary(rows: Any?) {
        val items = ArrayList<LevelItem>()
        for (row in rows as List<*>) when (row) {
            is RepPersonRow -> items.add(LevelItem(row.name ?: "", row.count, row.total))
            is RowData -> items.add(LevelItem(row.getNote(), row.kind.toLong(), row.amount))
        }
        val sum = items.sumOf { it.amount }
        total = sum
        pieEntries.postValue(items.map { PieEntry(it.amount.toFloat(), it.label, it.amount) })
        chartItems.postValue(items)
        centerText.postValue("${NumberFormatter.format(sum)} $currencyName")
    }
}
