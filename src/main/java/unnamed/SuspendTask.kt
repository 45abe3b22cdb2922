package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A job of a screen.
 * The shrinker merged many lambdas into this one class, told apart by kind and by the number of
 * values captured; the body of each has not been recovered yet, so running one fails and names it.
 */
class SuspendTask private constructor(private val kind: Int, private val captured: List<Any?>, completion: Any?) : SuspendLambdaBase(2, completion) {
    constructor(first: Any?, completion: Any?, kind: Byte) : this(kind.toInt(), listOf(first), completion)
    constructor(kind: Int, completion: Any?, first: Any?, second: Any?) : this(kind, listOf(first, second), completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        // The account book's view model, as the component builds it: the temp_vakeshi
        // table its summaries read is made ready on IO.
        if (kind == 8) return (captured[0] as SalesDataBridge).prepareTempTable()
        if (kind == 2) {
            // The cash search result's start: the form's conditions from "intent_parameters" into
            // searchExtras, under the names loadResults reads (the text's field, 1 received / 2 paid,
            // the means: bank is via code 2), then the search.
            val screen = captured[0] as com.lorvanex.naghd.C224d02sresultSrhNaghd
            val params = screen.intent?.getBundleExtra("intent_parameters") ?: return Unit
            val extras = screen.searchExtras
            extras.searchText = params.getString("text_search")
            extras.searchField = params.getInt("text_in_code", -1)
            if (params.containsKey("date_start")) extras.startDate = params.getLong("date_start")
            if (params.containsKey("date_end")) extras.endDate = params.getLong("date_end")
            if (params.containsKey("amount_from")) extras.minAmount = params.getDouble("amount_from")
            if (params.containsKey("amount_to")) extras.maxAmount = params.getDouble("amount_to")
            extras.daryaftState = params.getInt("pay_type")
            extras.filterVia = params.getBoolean("status_filter")
            extras.viaPos = params.getBoolean("via_pos")
            extras.viaCash = params.getBoolean("via_cash")
            extras.viaCheque = params.getBoolean("via_bank")
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { screen.loadResults() }
            return Unit
        }
        if (kind == 3) {
            // The voucher search result's start (as the invoice result reads its filter): the
            // form's conditions from "intent_parameters" into the filter, under the names
            // performSearch reads (person = duration, tag type = count, tag id = timestamp), then the search.
            val screen = captured[0] as com.lorvanex.sanad.CASFSAndResult
            val params = screen.intent?.getBundleExtra("intent_parameters") ?: return Unit
            val filter = screen.searchFilter
            if (params.containsKey("date_start")) filter.startTime = params.getLong("date_start")
            if (params.containsKey("date_end")) filter.endTime = params.getLong("date_end")
            if (params.containsKey("amount_from")) filter.minValue = params.getDouble("amount_from")
            if (params.containsKey("amount_to")) filter.maxValue = params.getDouble("amount_to")
            if (params.containsKey("text_search")) filter.label = params.getString("text_search")
            if (params.containsKey("text_in_code")) filter.index = params.getInt("text_in_code")
            if (params.containsKey("type_object_code")) filter.offset = params.getInt("type_object_code")
            if (params.containsKey("personal_id")) filter.duration = params.getLong("personal_id")
            if (params.containsKey("type_tag_code")) filter.count = params.getInt("type_tag_code")
            if (params.containsKey("id_tag_code")) filter.timestamp = params.getLong("id_tag_code")
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { screen.performSearch() }
            return Unit
        }
        // The return screen's access check (ReportInitCoroutine 0), on Main: whether the subscription is
        // valid, to uploadState, whose observer opens the pay screen when it is not.
        if (kind == 18) return Unit.also { (captured[0] as BatchSyncController).uploadState.value = captured[1] as Boolean }
        // The tag report's first load (AcTagRep): its date-range report, whose rows open each tag's list.
        if (kind == 1) return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { (captured[0] as com.lorvanex.full_rp.AcTagRep).showDateReport() }
        if (kind == 0) {
            // The proforma search result's start: the form's filter from "intent_parameters" into
            // the fields refreshResults reads, then the first load.
            val screen = captured[0] as com.lorvanex.pishf.AcSrchResltPish
            val params = screen.intent?.getBundleExtra("intent_parameters") ?: return Unit
            val filter = screen.extIntentSrchPishFact
            if (params.containsKey("text_search")) filter.searchText = params.getString("text_search")
            if (params.containsKey("text_in_code")) filter.typeSerch = params.getInt("text_in_code")
            if (params.containsKey("date_start")) filter.startDate = params.getLong("date_start")
            if (params.containsKey("date_end")) filter.endDate = params.getLong("date_end")
            if (params.containsKey("amount_from")) filter.minTotal = params.getDouble("amount_from")
            if (params.containsKey("amount_to")) filter.maxTotal = params.getDouble("amount_to")
            if (params.containsKey("personal_id")) filter.factPersonalID = params.getLong("personal_id")
            if (params.containsKey("type_tag_code")) filter.typeTag = params.getInt("type_tag_code")
            if (params.containsKey("id_tag_code")) filter.ownerId = params.getLong("id_tag_code")
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { screen.refreshResults() }
            return Unit
        }
        throw UnsupportedOperationException("SuspendTask kind $kind over ${captured.map { it?.javaClass?.simpleName }} is not recovered")
    }
}
