/*
 * A resumable block with four modes fixed by the constructor. Mode 0 launches a drive upload on
 * the IO dispatcher and waits on the producer. Mode 1 runs a block inside a transaction context
 * built from the scope's dispatcher and passes the result to a pending continuation. Mode 2 builds
 * a package, clears old exports and writes the package as JSON, returning the file. Mode 3 hides
 * each selected product id in turn. invoke casts its first argument for the mode and runs a fresh
 * copy from create, and started tells a first run from a resumption.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.proforma_transfer.TransferActivity
import com.lorvanex.proforma_transfer.TransferPackage
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable

/**
 * Mode 0 uploads a file through the drive service, mode 1 runs a block inside a transaction
 * context, mode 2 exports a proforma package to a file and mode 3 hides the selected products.
 */
class ProformaExportTask : SuspendingBlock, BinaryHandler {
    var started: Boolean = false
    val mode: Byte
    /**
     * Mode 0 holds the producer; mode 1 the scope, then the pending result; mode 2 the activity;
     * mode 3 the view model while ids are processed.
     */
    var owner: Any? = null
    /**
     * Mode 0 holds the auth manager; mode 1 the transaction host; mode 2 the proforma list; mode 3
     * the id iterator kept across suspensions.
     */
    var payload: Any? = null
    /**
     * key and target hold a String and a File in mode 0, the pending result and block in mode 1,
     * the title and export file name in mode 2, and the view model and id set in mode 3.
     */
    val key: Any?
    val target: Any?

    constructor(activity: TransferActivity, proformas: List<*>, title: String, fileName: String, completion: CoroutineFrame?) : super(2, completion) {
        mode = 2
        owner = activity
        payload = proformas
        key = title
        target = fileName
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitResult.VALUE
        return when (mode.toInt()) {
            0 -> {
                val producer = first as ResultProducer
                (create(second as CoroutineFrame?, producer) as ProformaExportTask).invokeSuspend(unit)
            }

            1 -> {
                val scope = first as TaskScope
                (create(second as CoroutineFrame?, scope) as ProformaExportTask).invokeSuspend(unit)
            }

            2 -> {
                val scope = first as TaskScope
                (create(second as CoroutineFrame?, scope) as ProformaExportTask).invokeSuspend(unit)
            }

            else -> {
                val scope = first as TaskScope
                (create(second as CoroutineFrame?, scope) as ProformaExportTask).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        return when (mode.toInt()) {
            0 -> {
                val task = ProformaExportTask(payload as GoogleDriveAuthManager, key as String, target as File, completion, 0.toByte())
                task.owner = value as CoroutineFrame?
                task
            }

            1 -> {
                // The scope is stored in owner; mode 1 reads its dispatcher from there.
                val task = ProformaExportTask(payload as TransactionHost, key as PendingResult, target as TransactionBlock, completion, 1.toByte())
                task.owner = value
                task
            }

            2 -> ProformaExportTask(owner as TransferActivity, payload as List<*>, key as String, target as String, completion)
            else -> ProformaExportTask(key as RecordsViewModel2, target as Set<*>, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitResult.VALUE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val producer = (owner as CoroutineFrame?) as ResultProducer?
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ContextHolder.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ContextHolder.throwOnFailure(result)
                    val driveService = (payload as GoogleDriveAuthManager).driveService
                    // With no drive service, a failed result is offered and the producer closed,
                    // so nothing is launched and the block returns Unit.
                    if (driveService == null) {
                        val e = IllegalStateException("DriveService is not initialized. Please log in first.")
                        val jk = FailedResult(e)
                        producer!!.offer(ResultHelper(jk))
                        producer.close(null)
                    } else {
                        // The upload is launched in the producer's scope on the IO dispatcher; its
                        // job is wrapped in a CallbackRunnable that is handed to awaitClose.
                        val qw = Coroutines.launch(
                            producer!!,
                            IoDispatcher.INSTANCE, null,
                            ServiceFactory(driveService, key as String, target as File, producer, null, 0.toByte()),
                            2
                        )
                        val u = CallbackRunnable(qw, 15.toByte())
                        // owner is cleared before awaiting; a resumption only checks for failure.
                        owner = null
                        started = true
                        if (ResultUtils.awaitClose(producer, u, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }

            1 -> {
                val wasStarted = started
                val pending: CoroutineFrame
                val value: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pending = owner as CoroutineFrame
                    ContextHolder.throwOnFailure(result)
                    value = result
                } else {
                    ContextHolder.throwOnFailure(result)
                    // Fails with a cast error unless the scope's interceptor is a TaskDispatcher;
                    // the block then runs with that dispatcher plus a TransactionContext and a
                    // ThreadIdElement for the host's transaction thread ids.
                    val element = (owner as TaskScope).coroutineContext().get(ContextKeys.INTERCEPTOR)
                    val dispatcher = element as TaskDispatcher
                    val host = payload as TransactionHost
                    val transaction = TransactionContext(dispatcher)
                    val combined = ContextOps.combine(dispatcher as ContextBase, transaction)
                    val threadIds = host.transactionThreadIds
                    val context = combined.plus(ThreadIdElement(combined, threadIds))
                    pending = key as PendingResult
                    val block = target as TransactionBlock
                    // owner switches to the pending result so the resumption branch can find it.
                    owner = pending
                    started = true
                    value = Coroutines.withContext(context, block, this)
                    if (value === suspended) return suspended
                }
                // The direct and the resumed paths both end here, passing the block's value to the
                // pending result.
                pending.resumeWith(value)
                return outcome
            }

            2 -> {
                val activity = owner as TransferActivity
                val wasStarted = started
                val value: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ContextHolder.throwOnFailure(result)
                    value = result
                } else {
                    ContextHolder.throwOnFailure(result)
                    val repository = activity.transferRepository()
                    val proformas = payload as List<*>
                    val title = key as String
                    started = true
                    // Builds the package from the proforma list and title; it may suspend and
                    // resume with the package as the result.
                    value = repository.buildPackage(proformas, title, this)
                    if (value === suspended) return suspended
                }
                val tp = value as TransferPackage
                // The directory lies under filesDir; mkdirs does nothing when it exists, and a
                // null listing counts as empty.
                val file = File(activity.filesDir, "proforma_exports")
                file.mkdirs()
                val files = file.listFiles() ?: arrayOf<File>()
                // Old files are collected first and deleted after the scan; for example, a file
                // last modified eight days ago is removed and one from six days ago stays.
                val list = ArrayList<File>()
                for (f in files) {
                    // exports older than seven days are removed
                    if (System.currentTimeMillis() - f.lastModified() > 604800000L) {
                        list.add(f)
                    }
                }
                for (f in list) {
                    f.delete()
                }
                // Written after the cleanup, so this run does not remove the new export; an
                // existing file of the same name is overwritten.
                val file1 = File(file, target as String)
                // The package is serialized to JSON and written in AppCharsets.PRIMARY; use closes
                // the stream even on failure.
                val s = StringMatcher.serializer.toJson(tp)
                val a2 = AppCharsets.PRIMARY
                FileOutputStream(file1).use { stream ->
                    StreamWriter.write(stream, s, a2)
                }
                return file1
            }

            else -> {
                val qy = key as RecordsViewModel2
                // The view model's loading flag: true while ids are hidden, false at the end or on
                // any caught exception.
                val p = qy.loading
                val wasStarted = started
                val iterator: Iterator<*>
                val current: RecordsViewModel2
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumption after setHidden restores the iterator and view model; a failed
                    // call is logged, loading turns false and the loop stops.
                    iterator = payload as Iterator<*>
                    current = owner as RecordsViewModel2
                    try {
                        ContextHolder.throwOnFailure(result)
                    } catch (e: Exception) {
                        p.postValue(false)
                        ErrorLogger.log(e.message, "332-14:48-setHideSelectProduct", "7676==>ERROR ")
                        return outcome
                    }
                } else {
                    ContextHolder.throwOnFailure(result)
                    try {
                        p.postValue(true)
                        iterator = (target as Set<*>).iterator()
                        current = qy
                    } catch (e: Exception) {
                        p.postValue(false)
                        ErrorLogger.log(e.message, "332-14:48-setHideSelectProduct", "7676==>ERROR ")
                        return outcome
                    }
                }
                try {
                    while (true) {
                        // After the last id, the success message and loading false are posted; an
                        // empty set posts them at once.
                        if (!iterator.hasNext()) {
                            qy.message.postValue(qy.resources.getString(R.string.ba_mofagheat_anjam_shod))
                            p.postValue(false)
                            return outcome
                        }
                        // Each element must be a Number; anything else throws inside the try and
                        // ends the loop like a failure.
                        val longValue = (iterator.next() as Number).toLong()
                        val dao = current.productDao
                        // State is saved before each call so a resumption carries on with the next
                        // id; ids are hidden one at a time.
                        owner = current
                        payload = iterator
                        started = true
                        if (dao.setHidden(longValue, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    p.postValue(false)
                    ErrorLogger.log(e.message, "332-14:48-setHideSelectProduct", "7676==>ERROR ")
                    return outcome
                }
            }
        }
    }

    /**
     * The mode 3 constructor sets only key and target; owner and payload fill in as the loop runs.
     */
    constructor(viewModel: RecordsViewModel2, ids: Set<*>, completion: CoroutineFrame?) : super(2, completion) {
        mode = 3
        key = viewModel
        target = ids
    }

    /**
     * Shared by modes 0 and 1, with the mode given directly; create sets owner afterwards.
     */
    constructor(first: Any?, second: Any?, serializable: Serializable?, completion: CoroutineFrame?, kind: Byte) : super(2, completion) {
        mode = kind
        payload = first
        key = second
        target = serializable
    }
}
