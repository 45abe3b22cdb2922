package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BalanceCheckUseCase(val accountStore: ChekRepository, val utils: DateRepository,
                          val apiService: PaymentReminderBuilder, val helper: ApiHolder2,
                          private val productDao: StateHolder): ViewModel() {

    val resultInfoProducts = MutableLiveData<Any?>()
    val resultInfoProductsOut = MutableLiveData<Any?>()
    val resultInfoProductsFromStartYear = MutableLiveData<Any?>()
    val resultInfoProductsOutFromStartYear = MutableLiveData<Any?>()
    val isEnough = MutableLiveData<Any?>()
    /**
     * Sums amounts and debts over the range derived from id; only a strictly positive total
     * returns true, so zero returns false.
     */
    suspend fun hasSufficientBalance(id: Long):Boolean{
        // Both bounds come from the same id, so the two sums cover the same range.
        val lIn = utils.rangeStart(id)
        val lOut = utils.rangeEnd(id)
        val accumulation = accountStore.chekDao.getChekCountBetween(lIn, lOut)
        val baghi = dueInstalments(lIn, lOut).size

        val haveBalance: Boolean = accumulation + baghi > 0
        return haveBalance
    }

    /** The month grid of the home calendar (one DayEntry a cell) and the day to select in it. */
    val calendarData = MutableLiveData<List<DayEntry>>()
    @JvmField var selectedDay = 0
    /** The day report's totals: what falls due that day, the day's sales, its purchases, and its sales again on the row that opens them. */
    val firstCache = MutableLiveData<List<Double>?>()
    val thirdCache = MutableLiveData<List<Double>?>()
    val fourthCache = MutableLiveData<List<Double>?>()
    val fifthCache = MutableLiveData<List<Double>?>()

    suspend fun getCalendarData(type: Int, getExpense: Boolean, year: Int, month: Int) =
        CalendarDataCoroutine(type, getExpense, this, year, month).run()

    @Suppress("UNCHECKED_CAST")
    private suspend fun dueInstalments(from: Long, to: Long) = apiService.dao.deleteRizGhest(from, to) as List<AlarmItem>

    /** What falls due on the day of [now]: the cheques' amounts plus the instalments'. */
    suspend fun getPrepaymentCheckBringingTodayCoroutine(now: Long) {
        val from = utils.rangeStart(now)
        val to = utils.rangeEnd(now)
        val cheques = Math.abs(accountStore.chekDao.getChekSumBetween(from, to).toDouble())
        firstCache.postValue(listOf(cheques + dueInstalments(from, to).sumOf { it.amountGhest }))
    }

    suspend fun getFactInfoInDateCoroutine(date: Long) = postFactorTotal(date, 1, thirdCache, fifthCache)

    suspend fun getFactBuyInfoInDateCoroutine(date: Long) = postFactorTotal(date, 0, fourthCache)

    /** The total of the day's invoices of one type (1 sale, 0 purchase). */
    private suspend fun postFactorTotal(date: Long, type: Int, vararg targets: MutableLiveData<List<Double>?>) {
        val factors = (helper.first as com.lorvanex.factor.DaoFactor).getFactorsByRange(utils.rangeStart(date), utils.rangeEnd(date), type)
        val total = listOf(factors.sumOf { it.total })
        targets.forEach { it.postValue(total) }
    }

}
