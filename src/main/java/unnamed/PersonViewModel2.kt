package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonViewModel2(
    val repository: SqliteTempChekHolder,
    val dispatchers: SalesDataBridge,
    val api: StateHolder,
    val sessionStore: DateRepository,
    val preferences: PdfBuilder,
    val settings: ResourceHelper,
    val analytics: TempNaghdStore
) : xl5() {

    val loadingState = ah3<Any?>()
    val errorState = ah3<Any?>()
    val resultState = ah3<Any?>()
    val totalState = ah3<Any?>()
    val filterState = ah3<Any?>()
    val sortState = ah3<Any?>()
    val selectionState = ah3<Any?>()
    /**
     * Unlike the other holders, refreshState is created with an initial value, false.
     */
    val refreshState = ah3(false)
    /** The product chart's sales and purchase series (BackupAction kind 6). */
    @JvmField val pairState = ah3<ValuePair>()
    val eventChannel = ResumableFuture()

    // The product report screen's (JewelerDfProduct) states: the written PDF's path, the year's
    // (from, to) range, and whether a report is being written.
    /** The product chart's year totals (fetchKalaAndForosh): its sales and its purchases. */
    @JvmField val yearSales = ah3<DmRepRizFact?>()
    @JvmField val yearPurchases = ah3<DmRepRizFact?>()
    @JvmField val reportFile = ah3<Any?>()
    @JvmField val dateRange = ah3<Any?>()
    @JvmField val loading = ah3<Boolean?>()

    /** The date service under the name the product report (ProductReportPdf) reads it by. */
    val dateFormatter get() = sessionStore

    /** The product chart's year (KalaChartFragment): the year's sales and purchase totals and their monthly series. */
    suspend fun getProductChart(year: Int, productId: Long) = fetchKalaAndForosh(this, year, productId)

    /**
     * The product chart's start (KalaChartFragment, on IO): the chart is marked loading, then the
     * currency its totals are shown in (the settings' current arz) is posted as the result, which
     * shows the PDF buttons again.
     */
    suspend fun getListProductById(productId: Long) {
        withContext(Dispatchers.Main) { loadingState.value = DataState.ILoading }
        try {
            val arz = api.loadCurrentArz()
            withContext(Dispatchers.Main) { resultState.value = DataState.IResult(arz) }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            ErrorLogger.log(e.message, "getListProductById $productId", "7676==>ERROR ")
            withContext(Dispatchers.Main) { errorState.value = DataState.IError }
        }
    }

    /** The product chart's filter choices: the chart filters by year only, so the filter posted is empty. */
    suspend fun getListFilterProduct() {
        withContext(Dispatchers.Main) { filterState.value = DataState.IFilter(emptyList<Any?>()) }
    }
}
