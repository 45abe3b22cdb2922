package unnamed

import com.lorvanex.factor.DaoFactor
import com.lorvanex.naghd.DaoNaghd
import androidx.lifecycle.MutableLiveData

class SeriesSumService(
    val naghdProvider: DataHelper,
    val dataSource: ChekRepository,
    val factoryProvider: ApiHolder2,
    val topicProvider: StateHolder,
    val rangeHelper: DateRepository// Date Range Helper
) : BaseViewModel() {

    val sumSeriesState = StateValue()
    val fetchSeriesState = StateValue()
    val chunkedSeriesState = StateValue()
    val monthState = StateValue()
    val seasonState = StateValue()
    val yearState = StateValue()
    val typeState = StateValue()
    val totalState = StateValue()
    val countState = StateValue()
    val loadingState = StateValue()
    /** A loaded report's rows with its ReportType (BackupAction kind 11). */
    @JvmField val reportState = StateValue()

    /**
     * يرجّع لائحة بكل بريود فيها المجموع والعدد.
     */
    suspend fun sumSeries(
        type: Int,
        year: Int
    ): List<SumAndCount> {
        val result = mutableListOf<SumAndCount>()

        // countPeriods sets how many entries the list gets; the 1-based loop yields an empty list
        // when it is zero or less.
        val periods = rangeHelper.countPeriods(year, type)

        for (p in 1..periods) {
            // Each period starts from zero, so totals never carry into the next period.
            val pa = SumAndCount()
            pa.sum = 0.0
            pa.count = 0
            val dateStr = rangeHelper.periodStart(year, type, p)
            val start = DateUtils.startOf(dateStr)
            val end = DateUtils.endOf(dateStr)

            // Cash totals use visit = true here, while sumSeriesChunked passes false.
            val naghd = (naghdProvider.dao as DaoNaghd).updateNaghdFlag(start, end, true) as SumAndCount
            pa.sum += naghd.sum
            pa.count += naghd.count

            // Cheque results add into the same entry, so sum and count cover both sources.
            val chek = dataSource.dao.sumChekInRange(start, end, false)
            pa.sum += chek.sum
            pa.count += chek.count

            result.add(pa)
        }

        return result
    }
    /**
     * يرجّع لائحة بكل بريود فيها المجموع والعدد.
     */
    suspend fun fetchSeries(
        type: Int,
        year: Int,
        isMonth: Boolean
    ): List<SumAndCount> {
        val result = mutableListOf<SumAndCount>()

        val periods = rangeHelper.countPeriods(year, type)

        for (p in 1..periods) {
            val dateStr = rangeHelper.periodStart(year, type, p)
            val start = DateUtils.startOf(dateStr)
            val end = DateUtils.endOf(dateStr)

            // Each period's DAO result is stored as returned, in period order.
            result.add(
                (factoryProvider.dao as DaoFactor).countFactors(start, end, isMonth)
            )
        }

        return result
    }

    suspend fun sumSeriesChunked(
        type: Int,
        year: Int
    ): List<SumAndCount> {
        val result = mutableListOf<SumAndCount>()

        val periods = rangeHelper.countPeriods(year, type)

        for (p in 1..periods) {
            val pa = SumAndCount()
            pa.sum = 0.0
            pa.count = 0
            val dateStr = rangeHelper.periodStart(year, type, p)
            val start = DateUtils.startOf(dateStr)
            val end = DateUtils.endOf(dateStr)

            // Naghdi
            val naghd = (naghdProvider.dao as DaoNaghd).updateNaghdFlag(start, end, false) as SumAndCount
            pa.sum += naghd.sum
            pa.count += naghd.count

            // --- Chek chunked ---
            val chunk = dataSource.dao.sumChekChunk(start, end)
            pa.sum += chunk.sum
            pa.count += chunk.count

            // --- Chek old chek ---
            val oldChek = dataSource.dao.sumChekFinal(start, end)
            pa.sum += oldChek.sum
            pa.count += oldChek.count

            result.add(pa)
        }

        return result
    }

    // The home screen's boxes: sales and purchase invoices (total and count), received and paid
    // cheques (total and count) and received and paid cash (total).
    val factorForoshEnableAmount = MutableLiveData<Long>()
    val factorForoshDisableAmount = MutableLiveData<Long>()
    val factorForoshEnableCount = MutableLiveData<Long>()
    val factorForoshDisableCount = MutableLiveData<Long>()
    val chekDaryaftAmount = MutableLiveData<Long>()
    val chekPardakhtAmount = MutableLiveData<Long>()
    val chekDaryaftCount = MutableLiveData<Int>()
    val chekPardakhtCount = MutableLiveData<Int>()
    val naghdDaryaftAmount = MutableLiveData<Long>()
    val naghdPardakhtAmount = MutableLiveData<Long>()

    /** Fills the home screen's boxes with the month's invoice, cheque and cash totals. */
    suspend fun loadTotal(year: Int, month: Int) {
        val from = rangeHelper.monthStart(year, month)
        val to = rangeHelper.monthEnd(year, month)
        val sales = (factoryProvider.dao as DaoFactor).countFactors(from, to, true)
        val purchases = (factoryProvider.dao as DaoFactor).countFactors(from, to, false)
        // A cheque of one's own is a paid cheque; the others were received.
        val chekReceived = dataSource.dao.sumChekInRange(from, to, false)
        val chekPaid = dataSource.dao.sumChekInRange(from, to, true)
        val naghdReceived = (naghdProvider.dao as DaoNaghd).updateNaghdFlag(from, to, true) as SumAndCount
        val naghdPaid = (naghdProvider.dao as DaoNaghd).updateNaghdFlag(from, to, false) as SumAndCount
        factorForoshEnableAmount.postValue(sales.sum.toLong())
        factorForoshEnableCount.postValue(sales.count.toLong())
        factorForoshDisableAmount.postValue(purchases.sum.toLong())
        factorForoshDisableCount.postValue(purchases.count.toLong())
        chekDaryaftAmount.postValue(chekReceived.sum.toLong())
        chekDaryaftCount.postValue(chekReceived.count)
        chekPardakhtAmount.postValue(chekPaid.sum.toLong())
        chekPardakhtCount.postValue(chekPaid.count)
        naghdDaryaftAmount.postValue(naghdReceived.sum.toLong())
        naghdPardakhtAmount.postValue(naghdPaid.sum.toLong())
    }

    /** The home chart's series of the type for the month (MonthReportLoader posts it to monthState). */
    suspend fun loadFactorData(type: ReportType, month: Int, year: Int) {
        MonthReportLoader(type, this, month, year).load()
    }

    /** The month's range for its due-date reminders (getStartEndMonMilli). */
    suspend fun loadAlarm(year: Int, month: Int) {
        getStartEndMonMilli(year, month)
    }

    /** The month's cash report (tracInMonth posts a CashReportBlock, or Unit after a database error). */
    val reportEvent = MutableLiveData<Any>()

    /** The month's receipts and payments (tracInMonth). */
    suspend fun loadDar(year: Int, month: Int) {
        tracInMonth(year, month)
    }
}
