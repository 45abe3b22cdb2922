package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A job run for a view model.
 * The shrinker merged many lambdas into this one class, told apart by kind and by the number of
 * values captured; the body of each has not been recovered yet, so running one fails and names it.
 */
class CoroutineTask private constructor(private val kind: Int, private val captured: List<Any?>, completion: Any?) : SuspendLambdaBase(2, completion) {
    constructor(first: Any?, completion: Any?, kind: Byte) : this(kind.toInt(), listOf(first), completion)
    constructor(first: Any?, completion: Any?, kind: Int) : this(kind, listOf(first), completion)
    constructor(first: Any?, mode: Int, completion: Any?) : this(-1, listOf(first, mode), completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        if (kind == 7) {
            // The backup screen's upload (LoginCheckCoroutine, after the sign-in): the database's backup to Drive.
            (captured[0] as DriveAuthManager).uploadBackup()
            return kotlin.Unit
        }
        if (kind == 24) {
            // The notifications screen: the stored messages for this version, posted to cache.
            val model = captured[0] as ProviderPair
            val messages = (model.qdProvider.target as com.lorvanex.msg.DaoMsg).insertMessageBatch(
                android.os.Build.VERSION.SDK_INT, model.configHolder.currentValue(), com.lorvanex.uncat.PayActivity.DEFAULT_PAY.code)
            model.cache.postValue(messages)
            return kotlin.Unit
        }
        if (kind == 18) {
            // The due cheques' reminder (DateRangeFragment2): the default currency its amounts show in (dataLive).
            (captured[0] as LiveDataBundle).load()
            return kotlin.Unit
        }
        if (kind == 6) {
            // The new-instalment screen's start: the topics of the saved plans, offered as
            // its name field's suggestions (topicListState).
            val model = captured[0] as DateStepper
            @Suppress("UNCHECKED_CAST")
            val plans = (model.store.first as com.lorvanex.ghest.DaoGhest).insertGhest() as List<AlarmOwner>
            model.topicListState.postValue(plans.mapNotNull { it.name?.trim()?.ifEmpty { null } }.distinct())
            return kotlin.Unit
        }
        if (kind == 26) {
            // The instalment plan's details (GhestDetailsFragment): the current currency, whose name
            // follows each amount (its loadingState observer, ReceiptBinder 0).
            val model = captured[0] as SanadViewModel
            model.loadingState.postValue(model.sessionStore.loadCurrentArz())
            return kotlin.Unit
        }
        if (kind == 23) {
            // The cash picker's start (SelectNaghdFromListActivity): the current currency, whose name
            // its rows' amounts show (cacheC, ResultStateHandler 1).
            val model = captured[0] as ProviderSet
            model.cacheC.postValue(model.topicProvider.loadCurrentArz())
            return kotlin.Unit
        }
        if (kind == -1 && captured[0] is RepositoryViewModel) {
            // The status dialog's save (StatusCheckCoroutine): the stored status, on which the dialog closes.
            (captured[0] as RepositoryViewModel).statusSaved.postValue(captured[1])
            return kotlin.Unit
        }
        throw UnsupportedOperationException("CoroutineTask kind $kind over ${captured.map { it?.javaClass?.simpleName }} is not recovered")
    }
}
