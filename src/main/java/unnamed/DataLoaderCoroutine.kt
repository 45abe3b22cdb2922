package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A loading job run in a view model's scope.
 * The shrinker merged many lambdas into this one class, told apart by kind and by the number of
 * values captured; the body of each has not been recovered yet, so running one fails and names it.
 */
class DataLoaderCoroutine private constructor(private val kind: Int, private val captured: List<Any?>, completion: Any?) : SuspendLambdaBase(2, completion) {
    constructor(first: Any?, completion: Any?, kind: Byte) : this(kind.toInt(), listOf(first), completion)
    constructor(first: Any?, second: Any?, completion: Any?, kind: Byte) : this(kind.toInt(), listOf(first, second), completion)
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, completion: Any?, kind: Byte) : this(kind.toInt(), listOf(a, b, c, d, e), completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        // The tag searches of cheques (0) and vouchers (4): ListLoaderCoroutine's loads, built with the same values.
        if (captured.size == 5) return ListLoaderCoroutine(captured[0] as Long, captured[1] as Long, captured[2] as androidx.lifecycle.ViewModel, captured[3] as Long, captured[4] as Int, null, kind.toByte()).invoke()
        if (kind == 7) {
            // Home's start: the unread message count for the badge.
            (captured[0] as BugFixChecker).runSafeRefresh()
            return kotlin.Unit
        }
        if (kind == 8) {
            // Home's backup dialog's "save to a file", its picker answered (RecordAnimationCallback): the
            // backup, written as exportBackup writes it, copied into the document picked.
            val model = captured[0] as BugFixChecker
            val backup = model.backupStore.exportBackup(java.io.File(model.fileHelper.getTempPdfDirPath(), FileHelper.currentFileName() + ".mrbackup"))
            backup?.let { model.fileHelper.copyFileToUri(captured[1] as android.net.Uri, it); it.delete() }
            return kotlin.Unit
        }
        if (kind == 5) {
            // The new-instalment screen's save: the plan (saveGhest), then its
            // rows from the first date at its period (InsertRetryCoroutine); the screen observes saveState.
            val model = captured[0] as DateStepper
            val plan = captured[1] as AlarmOwner
            try {
                plan.dateSabt = System.currentTimeMillis()
                plan.id = model.store.saveGhest(plan) as Long
                InsertRetryCoroutine(plan, model).invokeSuspend()
                model.saveState.postValue(true)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                ErrorLogger.log(e.message, "saveGhest", "7676==>ERROR ")
                model.saveState.postValue(false)
            }
            return kotlin.Unit
        }
        if (kind == 4) {
            // The cheque form's start (ChekEditorActivity): whether the
            // subscription is valid, posted to errorLive; the form opens the pay screen when it is not.
            (captured[0] as PrintJobViewModel).loadIsValid()
            return kotlin.Unit
        }
        if (kind == 11) {
            // The instalment search's results (ShowYersultGhes): its built query over the plans with
            // their persons (DaoGhest.insertGhestBatch, rows as AlarmOwner), posted to the list it observes.
            val model = captured[0] as GroupKalaViewModel
            val plans = (model.kalaRepository.first as com.lorvanex.ghest.DaoGhest)
                .insertGhestBatch(androidx.sqlite.db.SimpleSQLiteQuery(captured[1] as String))
            model.saveState.postValue(plans)
            return kotlin.Unit
        }
        if (kind == 22) {
            // The old-version screen's start (AcOlToNe): the previous version's database `mr`, when the
            // device has it, is shown with its path and is what the start button imports (AppActionCoroutine kind 19).
            val old = (captured[1] as DatabaseSyncManager).context.getDatabasePath("mr")
            if (old.exists()) kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                AppActionCoroutine(captured[1], android.net.Uri.fromFile(old), null, 19).invokeSuspend(kotlin.Unit)
            }
            return kotlin.Unit
        }
        if (kind == 12) {
            // The cash search's results (C224d02sresultSrhNaghd): its built query over `naghd` with the
            // persons and topics (rows as CashItem), posted to the state it observes.
            val model = captured[0] as StateViewModel
            model.state.postValue(model.context.fetchNaghdByPersonal(captured[1] as String))
            return kotlin.Unit
        }
        if (kind == 13) {
            // The proforma search's results (AcSrchResltPish): its built query over the proformas with
            // their persons and topics (DaoPishFactor.insertPishFactorItems), posted to the list it observes.
            val model = captured[0] as FactorListViewModel
            val rows = (model.factorRepository.first as com.lorvanex.pishf.DaoPishFactor)
                .insertPishFactorItems(androidx.sqlite.db.SimpleSQLiteQuery(captured[1] as String)) as List<*>
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { model.liveData.value = rows }
            return kotlin.Unit
        }
        if (kind == 15) {
            // The invoice lines' paste (RizFactActivity's paste button, confirmed): the copied rows
            // (TaggedDelegate's copy table) are merged into the lines by product, which are listed again.
            val model = captured[0] as FactorViewModel2
            model.productRepo.recalcProductTotals(model.settingsRepo.getRows())
            RizTableCoroutine(model, null, 6).invoke()
            return kotlin.Unit
        }
        throw UnsupportedOperationException("DataLoaderCoroutine kind $kind over ${captured.map { it?.javaClass?.simpleName }} is not recovered")
    }
}
