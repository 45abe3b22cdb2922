/*
 * Loads lists of records linked to one tag and hands them to a view model on the main thread. Each
 * top-level loader reads tag rows from a DaoTaged, either all rows for the tag or only those in a
 * date range when both bounds are positive. It then resolves each row's refId through a second
 * source and keeps the non-null hits. The list is passed, with a numeric code, to an
 * ExecuteSuspendTask that Coroutines.withContext runs on Dispatchers.Main. Failures are logged
 * through ErrorLogger, not thrown. ListLoaderCoroutine is a suspend lambda that picks a loader by
 * the view model's runtime type, or runs a raw SQL query chosen by its kind.
 */
package unnamed

import com.lorvanex.naghd.DaoNaghd
import com.lorvanex.pishf.DaoPishFactor
import com.lorvanex.sanad.DaoSandMali
import com.lorvanex.tag.DaoTaged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves each tag row's refId with chekDao.getChekInfoById and delivers the found rows with code
 * 1; it returns normally whether it delivers or only logs.
 */
suspend fun loadChekInfoWithIdTagAndTypeTag(
    bundle: LiveDataBundle,
    st: Long,
    ed: Long,
    idTag: Long,
    typeTag: Int
) {
    try {
        val model = bundle
        val start = st
        val end = ed
        val tagId = idTag
        val tagType = typeTag
        
        val rightSourceInstance = model.rightStore
        // A dao that is not a DaoTaged throws ClassCastException here, which the catch below logs,
        // so nothing is delivered.
        val daoTaggedInstance = rightSourceInstance.dao as DaoTaged
        
        // Filter by date range only when both bounds are set
        val isNonZero = start > 0 && end > 0
        // The date filter applies only when both bounds are positive. With st=5 and ed=0,
        // isNonZero is false and every row for the tag is listed.
        val tagsList = if (!isNonZero) {
            daoTaggedInstance.listTaggedPage(tagId, tagType)
        } else {
            // The end bound goes through toRangeEnd and the start through toRangeStart, and
            // deleteTaggedRange receives them in that order, end before start.
            val rangeEnd = DateUtils.toRangeEnd(end)
            val rangeStart = DateUtils.toRangeStart(start)
            daoTaggedInstance.deleteTaggedRange(tagId, tagType, rangeEnd, rangeStart)
        }

        val resultList = ArrayList<CheckRecord>()
        
        // The cast is unchecked for the element type, so an element that is not a FactorRef fails
        // only when refId is read, and that failure lands in the catch.
        for (taggedElement in tagsList as List<FactorRef>) {
            // Rows without a refId are skipped rather than ending the loop.
            val idRef = taggedElement.refId ?: continue
            
            val dbInstance = model.database
            val chekDao = dbInstance.chekDao
            
            // Only the first match is kept; an empty result adds nothing.
            val targetCheck = chekDao.getChekInfoById(idRef).firstOrNull()
            
            if (targetCheck != null) {
                resultList.add(targetCheck)
            }
        }

        // Delivery happens even when resultList is empty, so the receiver also gets cleared on a
        // tag with no matches.
        val mainDispatcher = Dispatchers.Main
        val taskRunner = ExecuteSuspendTask(1, null, model, resultList)
        
        // Hand the collected rows over on the main thread
        Coroutines.withContext(mainDispatcher, taskRunner)

    } catch (e: Exception) {
        // The exception is only logged; the caller cannot tell this apart from a successful load,
        // and no list reaches the main thread.
        ErrorLogger.logError(e.message, "106-00:06-getListOfChekInfoWithIdTagAndTypeTag", "7676==>ERROR ")
    }
}

/**
 * Same flow over groupRepository's dao; each refId is resolved with kalaRepository.loadGhestDetail
 * and the list is delivered with code 3.
 */
suspend fun loadGhestInfoWithIdTagAndTypeTag(
    viewModel: GroupKalaViewModel,
    st: Long,
    ed: Long,
    idTag: Long,
    typeTag: Int
) {
    try {
        val model = viewModel
        val start = st
        val end = ed
        val tagId = idTag
        val tagType = typeTag

        val repo = model.groupRepository
        val dao = repo.dao as DaoTaged
        
        val isNonZero = start > 0 && end > 0
        val tagsList = if (!isNonZero) {
            dao.listTaggedPage(tagId, tagType)
        } else {
            val rangeEnd = DateUtils.toRangeEnd(end)
            val rangeStart = DateUtils.toRangeStart(start)
            dao.deleteTaggedRange(tagId, tagType, rangeEnd, rangeStart)
        }

        val resultList = ArrayList<AlarmOwner>()
        
        for (taggedElement in tagsList as List<FactorRef>) {
            val targetStr = taggedElement.refId ?: continue
            
            val kalaRepo = model.kalaRepository
            // A result of another type throws ClassCastException here; a null result is simply
            // skipped.
            val targetFactorInfo = kalaRepo.loadGhestDetail(targetStr) as AlarmOwner?
            
            if (targetFactorInfo != null) {
                resultList.add(targetFactorInfo)
            }
        }

        val mainDispatcher = Dispatchers.Main
        
        val executor = ExecuteSuspendTask(3, null, model, resultList)
        
        Coroutines.withContext(mainDispatcher, executor)

    } catch (e: Exception) {
        ErrorLogger.logError(e.message, "43-10:38-getListOfGhestInfoWithIdTagAndTypeTag", "7676==>ERROR ")
    }
}

/**
 * Same flow over repository's dao; each refId is resolved through the DaoNaghd in context.first
 * and the list is delivered with code 5.
 */
suspend fun loadNaghdInfoWithIdTagAndTypeTag(
    viewModel: StateViewModel,
    st: Long,
    ed: Long,
    idTag: Long,
    typeTag: Int
) {
    try {
        val model = viewModel
        val start = st
        val end = ed
        val tagId = idTag
        val tagType = typeTag

        val repo = model.repository
        val dao = repo.dao as DaoTaged
        
        val isNonZero = start > 0 && end > 0
        val tagsList = if (!isNonZero) {
            dao.listTaggedPage(tagId, tagType)
        } else {
            val rangeEnd = DateUtils.toRangeEnd(end)
            val rangeStart = DateUtils.toRangeStart(start)
            dao.deleteTaggedRange(tagId, tagType, rangeEnd, rangeStart)
        }

        val resultList = ArrayList<CashItem>()
        
        for (taggedElement in tagsList as List<FactorRef>) {
            val targetStr = taggedElement.refId ?: continue
            
            val contextPair = model.context
            // The cast is repeated on every iteration, so a wrong type in context.first fails on
            // the first row that has a refId.
            val userData = contextPair.first as DaoNaghd
            
            val targetFactorInfo = userData.loadNaghd(targetStr) as CashItem?
            
            if (targetFactorInfo != null) {
                resultList.add(targetFactorInfo)
            }
        }

        val mainSafe = Dispatchers.Main
        val executable = ExecuteSuspendTask(5, null, model, resultList)
        
        Coroutines.withContext(mainSafe, executable)

    } catch (e: Exception) {
        ErrorLogger.logError(e.message, "39-23:02-getListOfNaghdInfoWithIdTagAndTypeTag", "7676==>ERROR ")
    }
}

/**
 * Same flow over stateHolder's dao; each refId is passed to deletePishFactor on the DaoPishFactor
 * in factorRepository.first, and the non-null results are delivered with code 7.
 */
suspend fun loadPishFactInfoWithIdTagAndTypeTag(
    viewModel: FactorListViewModel,
    st: Long,
    ed: Long,
    idTag: Long,
    typeTag: Int
) {
    try {
        val model = viewModel
        val start = st
        val end = ed
        val tagId = idTag
        val tagType = typeTag

        val source = model.stateHolder
        val dao = source.dao as DaoTaged
        
        val isNonZero = start > 0 && end > 0
        val tagsList = if (!isNonZero) {
            dao.listTaggedPage(tagId, tagType)
        } else {
            val rangeEnd = DateUtils.toRangeEnd(end)
            val rangeStart = DateUtils.toRangeStart(start)
            dao.deleteTaggedRange(tagId, tagType, rangeEnd, rangeStart)
        }

        val resultList = ArrayList<PishFactorInfo>()
        
        for (taggedElement in tagsList as List<FactorRef>) {
            val targetStr = taggedElement.refId ?: continue
            
            val repo = model.factorRepository
            val provider = repo.first as DaoPishFactor
            
            val targetFactorInfo = provider.deletePishFactor(targetStr) as PishFactorInfo?
            
            if (targetFactorInfo != null) {
                resultList.add(targetFactorInfo)
            }
        }

        val dispatcherOp = Dispatchers.Main
        val payload = ExecuteSuspendTask(7, null, model, resultList)
        
        Coroutines.withContext(dispatcherOp, payload)

    } catch (e: Exception) {
        ErrorLogger.logError(e.message, "39-23:02-getListOfPishFactInfoWithIdTagAndTypeTag", "7676==>ERROR ")
    }
}

/**
 * Same flow, but each refId is resolved through the DaoSandMali in daoProvider.first and the list
 * is delivered with code 11.
 */
suspend fun loadSanadInfoWithIdTagAndTypeTag(
    viewModel: ReportViewModel3,
    st: Long,
    ed: Long,
    idTag: Long,
    typeTag: Int
) {
    try {
        val model = viewModel
        val start = st
        val end = ed
        val tagId = idTag
        val tagType = typeTag

        val contextInstance = model.infoRepository
        val dao = contextInstance.dao as DaoTaged
        
        val isNonZero = start > 0 && end > 0
        val tagsList = if (!isNonZero) {
            dao.listTaggedPage(tagId, tagType)
        } else {
            val rangeEnd = DateUtils.toRangeEnd(end)
            val rangeStart = DateUtils.toRangeStart(start)
            dao.deleteTaggedRange(tagId, tagType, rangeEnd, rangeStart)
        }

        val resultList = ArrayList<SanadMaliDetailRow>()
        
        for (taggedElement in tagsList as List<FactorRef>) {
            val targetStr = taggedElement.refId ?: continue
            
            val wrapper = model.daoProvider
            val maliDao = wrapper.first as DaoSandMali
            
            // The returned object is cast to SanadMaliDetailRow; a null return is skipped like in
            // the other loaders.
            val targetFactorInfo = maliDao.insertSand(targetStr) as SanadMaliDetailRow?
            
            if (targetFactorInfo != null) {
                resultList.add(targetFactorInfo)
            }
        }

        val primaryContext = Dispatchers.Main
        val action = ExecuteSuspendTask(11, null, model, resultList)
        
        Coroutines.withContext(primaryContext, action)

    } catch (e: Exception) {
        ErrorLogger.logError(e.message, "45-10:59-getListOfSanadInfoWithIdTagAndTypeTag", "7676==>ERROR ")
    }
}

/**
 * The loads the result screens launch under this name. Built with a tag (end and start dates, the
 * view model, the tag's id and type) it runs the tag loader of its view model: cheques
 * (LiveDataBundle), instalments (GroupKalaViewModel), cash (StateViewModel), proformas
 * (FactorListViewModel) or vouchers (ReportViewModel3). Built with a query (kind 10) it reads the
 * cheques that the whole SQL statement selects and hands them to the cheque list. The dates are
 * passed on in the loaders' order, start before end.
 */
class ListLoaderCoroutine private constructor(
    private val kind: Byte,
    private val viewModel: androidx.lifecycle.ViewModel,
    private val start: Long,
    private val end: Long,
    private val tagId: Long,
    private val tagType: Int,
    private val query: String?
) : suspend () -> Unit {
    /**
     * Takes end before start and swaps them into the primary constructor. For example, (e, s, vm,
     * 7L, 2, null, 1) stores start=s and end=e. completion is ignored, and the null query sends
     * invoke down the tag path.
     */
    constructor(end: Long, start: Long, viewModel: androidx.lifecycle.ViewModel, tagId: Long, tagType: Int, completion: Any?, kind: Byte) :
        this(kind, viewModel, start, end, tagId, tagType, null)

    /**
     * The date and tag fields are zeroed because the query path never reads them.
     */
    constructor(viewModel: androidx.lifecycle.ViewModel, query: String, completion: Any?, kind: Byte) :
        this(kind, viewModel, 0L, 0L, 0L, 0, query)

    /**
     * The query decides the path. Without a query, the view model's type picks the loader and kind
     * only appears in the error text. With a query, kind and the view model's type must match one
     * of the two branches below.
     */
    override suspend fun invoke() {
        val sql = query
        if (sql == null) {
            // The is-checks run in order and the first match wins. An unlisted view model throws
            // UnsupportedOperationException, which invoke does not catch, so it reaches whoever
            // runs this lambda.
            when (val model = viewModel) {
                is LiveDataBundle -> loadChekInfoWithIdTagAndTypeTag(model, start, end, tagId, tagType)
                is GroupKalaViewModel -> loadGhestInfoWithIdTagAndTypeTag(model, start, end, tagId, tagType)
                is StateViewModel -> loadNaghdInfoWithIdTagAndTypeTag(model, start, end, tagId, tagType)
                is FactorListViewModel -> loadPishFactInfoWithIdTagAndTypeTag(model, start, end, tagId, tagType)
                is ReportViewModel3 -> loadSanadInfoWithIdTagAndTypeTag(model, start, end, tagId, tagType)
                else -> throw UnsupportedOperationException("ListLoaderCoroutine kind $kind over ${model.javaClass.simpleName} is not recovered")
            }
            return
        }
        val model = viewModel
        // Kind 10 is honoured only over a LiveDataBundle; any other view model falls through to
        // the later checks.
        if (kind == 10.toByte() && model is LiveDataBundle) {
            try {
                // The query result is copied into a new ArrayList before being handed over.
                val rows = ArrayList(model.database.queryChekBySql(sql))
                // Code 1 is the same code the cheque tag loader uses, so both paths feed the same
                // receiver.
                Coroutines.withContext(Dispatchers.Main, ExecuteSuspendTask(1, null, model, rows))
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled load ends the coroutine instead of
                // being logged as an error.
                if (e is kotlinx.coroutines.CancellationException) throw e
                ErrorLogger.logError(e.message, "getListChekWithQuery", "7676==>ERROR ")
            }
            return
        }
        if (kind == 14.toByte() && model is ReportViewModel3) {
            // The voucher search (as kind 10 for cheques): the vouchers the whole SQL
            // statement selects (DaoSandMali's raw query), to the result list (state).
            try {
                // The SQL is wrapped in an AppConfig with an empty argument array, so the
                // statement must carry its own values. The result is cast to List<*> and delivered
                // with code 12.
                val rows = (model.daoProvider.first as DaoSandMali).getSandByTopic(AppConfig(sql, arrayOf())) as List<*>
                Coroutines.withContext(Dispatchers.Main, ExecuteSuspendTask(12, null, model, rows))
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                ErrorLogger.logError(e.message, "getListSanadWithQuery", "7676==>ERROR ")
            }
            return
        }
        // Reached for any other pairing, such as kind 10 over a StateViewModel or kind 14 over a
        // LiveDataBundle.
        throw UnsupportedOperationException("ListLoaderCoroutine kind $kind over ${model.javaClass.simpleName} is not recovered")
    }
}
