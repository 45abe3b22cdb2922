package unnamed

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
    @JvmField val reportFile = ah3<Any?>()
    @JvmField val dateRange = ah3<Any?>()
    @JvmField val loading = ah3<Boolean?>()

    /** The product chart's year (KalaChartFragment): the year's sales and purchase totals and their monthly series. */
    suspend fun getProductChart(year: Int, productId: Long) = fetchKalaAndForosh(this, year, productId)
}
