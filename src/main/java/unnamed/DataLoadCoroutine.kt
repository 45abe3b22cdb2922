/*
 * Runs one of five one-shot background jobs, picked by caseId. They are: turning a millisecond
 * timestamp into a date and weekday for a backup action; calling the personal or product DAO with
 * an id and posting the non-null object it returns; updating a connection state before a
 * main-thread task; and checking whether any image listed for an id exists on disk. invoke builds
 * a fresh copy through create and starts invokeSuspend, which runs up to its single suspending
 * call; a later resume re-enters with started set and the call's outcome in result. target is cast
 * to the view model each case needs, so the caller must pass the matching type.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.lorvanex.personal.DaoPersonal
import com.lorvanex.product.DaoProduct
import java.io.File
import java.util.Calendar
import java.util.concurrent.CancellationException

/**
 * create copies target, argument and caseId unchanged into every new instance. argument is read as
 * epoch milliseconds in case 0 and passed straight on in the other cases.
 */
class DataLoadCoroutine(
    val target: ViewModel,
    val argument: Long,
    completion: Continuation<Any?>?,
    val caseId: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope3, Continuation<Any?>?, Any?> {

    // Set once the suspending call has been issued, so a resume skips straight to the result.
    var started: Boolean = false

    /**
     * Each call gets its own instance from create, so one run's started flag never leaks into
     * another; the scope is handed to create but ignored there.
     */
    override fun invoke(p1: CoroutineScope3, p2: Continuation<Any?>?): Any? {
        val scope = p1
        val cont = p2
        return (create(cont, scope) as DataLoadCoroutine).invokeSuspend(Unit)
    }

    /**
     * Only caseId differs between branches; any value outside 0..3 becomes 4, which lands in the
     * same else branch of invokeSuspend, so caseId 9 behaves exactly like 4.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        return when (caseId.toInt()) {
            0 -> DataLoadCoroutine(target, argument, completion as Continuation<Any?>?, 0)
            1 -> DataLoadCoroutine(target, argument, completion as Continuation<Any?>?, 1)
            2 -> DataLoadCoroutine(target, argument, completion as Continuation<Any?>?, 2)
            3 -> DataLoadCoroutine(target, argument, completion as Continuation<Any?>?, 3)
            else -> DataLoadCoroutine(target, argument, completion as Continuation<Any?>?, 4)
        }
    }

    /**
     * Every case follows one pattern. First entry checks result, marks started and issues the
     * suspending call, returning COROUTINE_SUSPENDED if that call suspends. The resume takes the
     * else branch, where throwOnFailure rethrows a failed result before any returned value is
     * used.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        when (caseId.toInt()) {
            0 -> {
                val vm = target as BackupViewModel
                val dates = vm.configProvider
                if (!started) {
                    throwOnFailure(result)
                    try {
                        val va = dates.dateFromMillis(argument)
                        // Example: argument 0 is the epoch start, a Thursday in UTC, so
                        // DAY_OF_WEEK gives 5; Calendar uses the default time zone, so near
                        // midnight the weekday can differ from UTC.
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = argument
                        val s = dates.dayOfWeekName(calendar.get(Calendar.DAY_OF_WEEK))
                        val gb = BackupAction(vm, va, s, null, 5)
                        // Set before the call so that, if it suspends, the resume takes the else
                        // branch instead of rebuilding and repeating the backup action.
                        started = true
                        if (Coroutines.withContext(Dispatchers.Main, gb, this) == suspended) return suspended
                    } catch (e: Exception) {
                        // Cancellation is rethrown so the coroutine machinery still sees it; other
                        // failures are only logged and the job ends with Unit.
                        if (e is CancellationException) throw e
                        Logger2.logError(e.message, "64-2:40 PM-getDateToday", "7676==>ERROR ")
                    }
                    return unit
                } else {
                    if (started != true) {
                        Logger3.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        throwOnFailure(result)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Logger2.logError(e.message, "64-2:40 PM-getDateToday", "7676==>ERROR ")
                    }
                    return unit
                }
            }
            1 -> {
                val ut = target as PishFactorViewModel
                if (!started) {
                    throwOnFailure(result)
                    try {
                        val h = ut.personalRepo
                        started = true
                        // If the DAO call completes without suspending, value already holds its
                        // result and control falls through to the posting step; otherwise the
                        // resume puts it in value.
                        value = (h.dao as DaoPersonal).deletePersonal(argument, this)
                        if (value === suspended) return suspended
                    } catch (e: Exception) {
                        Logger2.logError(e.message, "46-15:55-getPersInfoWithId", "7676==>ERROR ")
                        return unit
                    }
                } else {
                    if (started != true) {
                        Logger3.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        throwOnFailure(result)
                    } catch (e: Exception) {
                        Logger2.logError(e.message, "46-15:55-getPersInfoWithId", "7676==>ERROR ")
                        return unit
                    }
                }
                try {
                    // A null result posts nothing; a value of another type throws
                    // ClassCastException, which is logged here rather than propagated.
                    val bu = value as PersonalRecord?
                    if (bu != null) ut.personalInfo.post(bu)
                } catch (e: Exception) {
                    Logger2.logError(e.message, "46-15:55-getPersInfoWithId", "7676==>ERROR ")
                }
                return unit
            }
            2 -> {
                val tv = target as ResultViewModel
                if (!started) {
                    throwOnFailure(result)
                    try {
                        val e1 = tv.productRepository
                        started = true
                        value = (e1.dao as DaoProduct).deleteProductById(argument, this)
                        if (value === suspended) return suspended
                    } catch (e: Exception) {
                        Logger2.logError(e.message, "107-14:19-getInfoProductAndGoToPdfRepKala", "7676==>ERROR ")
                        return unit
                    }
                } else {
                    if (started != true) {
                        Logger3.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        throwOnFailure(result)
                    } catch (e: Exception) {
                        Logger2.logError(e.message, "107-14:19-getInfoProductAndGoToPdfRepKala", "7676==>ERROR ")
                        return unit
                    }
                }
                try {
                    val lx = value as ProductInfo?
                    if (lx != null) tv.productInfo.post(lx)
                } catch (e: Exception) {
                    Logger2.logError(e.message, "107-14:19-getInfoProductAndGoToPdfRepKala", "7676==>ERROR ")
                }
                return unit
            }
            3 -> {
                val tw = target as PaddingFactorViewModel
                if (!started) {
                    throwOnFailure(result)
                    try {
                        // The state is updated with argument on the current thread before the
                        // Main-dispatcher task is started.
                        tw.connectionState.update(argument)
                        val task = ViewModelTask(tw, null, 20)
                        started = true
                        if (Coroutines.withContext(Dispatchers.Main, task, this) == suspended) return suspended
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Logger2.logError(e.message, "62-10:37 AM-disConnectChek", "7676==>ERROR ")
                    }
                    return unit
                } else {
                    if (started != true) {
                        Logger3.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        throwOnFailure(result)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Logger2.logError(e.message, "62-10:37 AM-disConnectChek", "7676==>ERROR ")
                    }
                    return unit
                }
            }
            else -> {
                val qy = target as ReportViewModel2
                if (!started) {
                    throwOnFailure(result)
                    try {
                        val d = qy.repository
                        started = true
                        value = d.buildRows(1, argument, this)
                        if (value === suspended) return suspended
                    } catch (e: Exception) {
                        Logger2.logError(e.message, "404-15:00-chekImageIfExistGoPreviewImage", "7676==>ERROR ")
                        return unit
                    }
                } else {
                    if (started != true) {
                        Logger3.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        throwOnFailure(result)
                    } catch (e: Exception) {
                        Logger2.logError(e.message, "404-15:00-chekImageIfExistGoPreviewImage", "7676==>ERROR ")
                        return unit
                    }
                }
                try {
                    // A non-list value fails at this cast and is logged; nothing is posted then.
                    val px = value as List<ImageRecord>
                    val file = qy.imageStorage.imagesFolder()
                    var exist = false
                    // exist becomes true if at least one record names a file present in the images
                    // folder; null names are skipped and the loop does not stop at the first hit.
                    // Example: names null and a.jpg, with a.jpg on disk, gives true.
                    px.forEach {
                        val name = it.fileName
                        if (name != null) {
                            val f = File(file, name)
                            if (f.exists()) exist = true
                        }
                    }
                    // The pair is posted with true or false whenever the steps above did not
                    // throw.
                    qy.previewImage.post(Pair(argument, exist))
                } catch (e: Exception) {
                    Logger2.logError(e.message, "404-15:00-chekImageIfExistGoPreviewImage", "7676==>ERROR ")
                }
                return unit
            }
        }
    }
}
