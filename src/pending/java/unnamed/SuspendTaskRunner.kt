package unnamed

import android.content.Context
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.lorvanex.R
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

/**
 * Several suspend blocks merged into one class; [kind] selects the block that runs.
 * [first], [second] and [third] hold the captured values, and [resumed] is set once a
 * block has suspended, so the next call resumes it instead of starting it again.
 */
class SuspendTaskRunner : SuspendBlock, BinaryFunction {
    var resumed: Boolean = false
    val kind: Byte
    val third: Any?
    var first: Any? = null
    var second: Any? = null

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The receiver is cast to ProducerCoroutine for kind 4 and to TaskScope for every other kind.
     * A fresh runner is built through create and started with VoidResult, so each call gets its
     * own captured state and its own resumed flag.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val typedReceiver: Any? =
            if (kind.toInt() == 4) receiver as ProducerCoroutine? else receiver as TaskScope?
        return (create(completion as Continuation<*>?, typedReceiver) as SuspendTaskRunner)
            .invokeSuspend(VoidResult.INSTANCE)
    }

    /**
     * The new runner keeps this runner's kind and its second and third values. For most kinds the
     * passed value becomes first. Kinds 7, 8, 10, 11, 13, 14 and the default carry first over
     * instead, and kinds 2, 9 and 12 drop it.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*>? {
        val third = this.third
        return when (kind.toInt()) {
            0 -> SuspendTaskRunner(second as FlowSink?, third as ChannelFlowSource?, completion, 0)
                .also { it.first = value }
            1 -> SuspendTaskRunner(second as PreferenceStore?, third as BinaryFunction?, completion, 1)
                .also { it.first = value }
            // Kind 2 ignores the receiver; first is used later to keep the bitmap across
            // suspension.
            2 -> SuspendTaskRunner(second as DebtSmsViewHolder?, third as DebtSmsFragment?, completion, 2)
            3 -> SuspendTaskRunner(second as BinaryFunction?, third as FutureCompleter?, completion, 3)
                .also { it.first = value }
            4 -> SuspendTaskRunner(second as NetworkConstraintController?, third as NetworkStateTracker?, completion, 4)
                .also { it.first = value as Continuation<*>? }
            5 -> SuspendTaskRunner(second as MainWorkSource?, third as MainWorkTarget?, completion, 5)
                .also { it.first = value }
            6 -> SuspendTaskRunner(second as DeferredResult?, third as BinaryFunction?, completion, 6)
                .also { it.first = value }
            7 -> SuspendTaskRunner(first as ImageSaveModel?, second as Uri?, third as String?, completion, 7)
            8 -> SuspendTaskRunner(first as DownloadViewModel?, second as String?, third as DownloadItem?, completion, 8)
            // Kind 9 keeps only the model; first and second are filled later to hold the state
            // holder across suspension.
            9 -> SuspendTaskRunner(third as UnreadMessagesModel?, completion)
            10 -> SuspendTaskRunner(first as ActSubmitModel?, second as String?, third as String?, completion, 10)
            11 -> SuspendTaskRunner(first as String?, second as PdfExportModel?, third as Uri?, completion, 11)
            // Kind 12 starts with first empty; it is set to the result state just before
            // suspending.
            12 -> SuspendTaskRunner(second as ImportModel?, third as Uri?, completion, 12)
            13 -> SuspendTaskRunner(first as Context?, second as BackupModel?, third as Uri?, completion, 13)
            14 -> SuspendTaskRunner(first as TemplateExportModel?, second as Uri?, third as File?, completion, 14)
            else -> SuspendTaskRunner(first as ConstraintsTracker?, second as WorkSpecRef?, third as ConstraintListener?, completion, 15)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Any callee that returns this marker has suspended, so the block returns the marker
        // unchanged and is called again later with the result.
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // This is read once, before any branch runs. Each branch sets resumed to true just before
        // its suspending call, so a resume skips the setup and only takes the result.
        val resuming = resumed
        when (kind.toInt()) {
            0 -> {
                val unit = VoidResult.INSTANCE
                if (resuming) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = first as TaskScope
                    val collector = second as FlowSink?
                    val source = third as ChannelFlowSource
                    val context = source.context
                    val capacity = source.capacity
                    // A capacity of -3 is replaced by -2 for the produced channel; any other value
                    // passes through unchanged.
                    val produceCapacity = if (capacity != -3) capacity else -2
                    val overflow = source.overflow
                    val start = StartMode.ATOMIC
                    val block = ChannelBlock(source, null, 1)
                    val channel = ChannelFactory.create(produceCapacity, overflow, 4)
                    val newContext = ContextUtils.newCoroutineContext(scope.scopeContext(), context, true)
                    val defaultDispatcher = DispatcherHolder.DEFAULT
                    // A dispatcher is added only when the merged context is not already the
                    // default dispatcher and has no interceptor. This way the producer always has
                    // one to run on.
                    val producerContext =
                        if (newContext !== defaultDispatcher && newContext.get(InterceptorKey.KEY) == null) {
                            newContext.plus(defaultDispatcher)
                        } else {
                            newContext
                        }
                    val producer = ProducerCoroutine(producerContext, channel)
                    producer.start(start, producer, block)
                    // After this, the continuation no longer refers to the scope while it waits on
                    // emitAll.
                    first = null
                    resumed = true
                    val emitted = FlowViewUtils.emitAll(collector, producer, true, this)
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                if (resuming) {
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                val store = second as PreferenceStore
                val scope = first as TaskScope
                val ack = CoroutineBridges.newDeferred()
                val state = store.stateHolder.currentValue()
                val message = UpdateMessage(third as BinaryFunction?, ack, state, scope.scopeContext())
                val actor = store.actor
                // trySend never suspends. A closed channel rethrows its cause, or a
                // ClosedSendException when it closed without one, and any other failure is
                // reported as an illegal state.
                val offered = (actor.queue as BufferedChannel).trySend(message)
                if (offered is ClosedResult) {
                    throw offered.cause ?: ClosedSendException("Channel was closed normally")
                }
                if (offered is FailedResult) {
                    StateErrors.illegalState("Check failed.")
                    return null
                }
                // The first queued message starts the consumer.
                if (((actor.remaining as AtomicBox).value as AtomicInteger).getAndIncrement() == 0) {
                    // The counter is raised once per message. Only a value of 0 before the raise
                    // launches the consumer, so messages that find it already running do not start
                    // a second one.
                    CoroutineBuilders.launch(actor.scope as TaskScope, null, null, ActorConsumeBlock(actor, null, 2), 3)
                }
                resumed = true
                // The block's result is whatever the consumer completes ack with; on resume it is
                // returned as is.
                return ack.await(this)
            }
            2 -> {
                val fragment = third as DebtSmsFragment
                var bitmap: Bitmap? = null
                if (resuming) {
                    // On resume the bitmap comes back from first so it can still be recycled.
                    bitmap = first as Bitmap?
                } else {
                    CoroutineSupport.throwOnFailure(result)
                }
                // Every exit recycles the bitmap: sharing, cancellation, an ordinary error after
                // the message, and any other throwable.
                try {
                    val saved: Any?
                    if (resuming) {
                        CoroutineSupport.throwOnFailure(result)
                        saved = result
                    } else {
                        bitmap = FlowViewUtils.captureBitmap((second as DebtSmsViewHolder).contentLayout as LinearLayout)
                        val block = SaveBitmapBlock(fragment, bitmap, null, 2)
                        first = bitmap
                        resumed = true
                        saved = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, block, this)
                        if (saved === suspended) {
                            return suspended
                        }
                    }
                    val file = saved as File
                    val files = fragment.files
                    // files is lateinit; if it is unset this throws instead of sharing.
                    if (files == null) {
                        LateinitChecks.throwUninitialized("files")
                        throw NullPointerException()
                    }
                    files.shareFile(fragment.requireContext(), file, "image/png")
                } catch (e: CancellationException) {
                    // Cancellation is rethrown without showing the error message.
                    bitmap?.recycle()
                    throw e
                } catch (e: Exception) {
                    // If showing the message itself throws, the bitmap is still recycled before
                    // that error propagates.
                    try {
                        fragment.showMessage(R.string.debt_sms_image_error)
                    } catch (t: Throwable) {
                        bitmap?.recycle()
                        throw t
                    }
                    bitmap?.recycle()
                    return VoidResult.INSTANCE
                } catch (e: Throwable) {
                    bitmap?.recycle()
                    throw e
                }
                bitmap?.recycle()
                return VoidResult.INSTANCE
            }
            3 -> {
                // The block's outcome always ends up in the completer: its value, a cancellation
                // of the future, or the exception. This path always returns VoidResult, and
                // failures reach callers only through the completer.
                val completer = third as FutureCompleter
                var scope: TaskScope? = null
                if (!resuming) {
                    CoroutineSupport.throwOnFailure(result)
                    scope = first as TaskScope?
                }
                try {
                    val value: Any?
                    if (resuming) {
                        CoroutineSupport.throwOnFailure(result)
                        value = result
                    } else {
                        val block = second as BinaryFunction
                        resumed = true
                        value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    completer.set(value)
                } catch (e: CancellationException) {
                    // The completer is marked as attempted before the cancel. Its references are
                    // cleared only when the future's delegate accepts the cancel.
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                return VoidResult.INSTANCE
            }
            4 -> {
                if (resuming) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val producer = first as ProducerCoroutine
                    val request = (second as NetworkConstraintController).constraints.networkRequest
                    // With no network request, the channel is closed at once and no callback is
                    // registered.
                    if (request == null) {
                        producer.close(null)
                        return VoidResult.INSTANCE
                    }
                    val tracker = third as NetworkStateTracker
                    val job = CoroutineBuilders.launch(producer, null, null, ChannelBlock(tracker, producer, null, 11), 3)
                    val callback = NetworkStateCallback(job, producer, 12)
                    val unregister: ClosingAction
                    // From API 30 on, one shared default network callback serves every request
                    // under LOCK. Older versions register a separate callback for each request.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val shared = SharedDefaultCallback.INSTANCE
                        val manager = tracker.connectivityManager
                        synchronized(SharedDefaultCallback.LOCK) {
                            val requests = SharedDefaultCallback.requests
                            // Only the first entry in the map registers the shared callback; later
                            // requests are just added to the map.
                            val wasEmpty = requests.isEmpty()
                            requests.put(callback, request)
                            // One default callback serves every request.
                            if (wasEmpty) {
                                WorkLog.get()
                                manager.registerDefaultNetworkCallback(shared)
                            }
                            WorkLog.get()
                            val capabilities: NetworkCapabilities?
                            if (SharedDefaultCallback.hasCapabilities) {
                                capabilities = SharedDefaultCallback.capabilities
                            } else {
                                capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                                SharedDefaultCallback.capabilities = capabilities
                                SharedDefaultCallback.hasCapabilities = true
                            }
                            // The initial state is delivered inside the lock. It counts as met
                            // only when the shared state is not blocked and the request can be
                            // satisfied by the current capabilities.
                            callback.onConstraintState(
                                if (!SharedDefaultCallback.blocked && request.canBeSatisfiedBy(capabilities)) {
                                    ConstraintsMet.INSTANCE
                                } else {
                                    ConstraintsNotMet(7)
                                }
                            )
                        }
                        unregister = DefaultCallbackRemoval(callback, manager, 8)
                    } else {
                        val manager = tracker.connectivityManager
                        val networkCallback = IndividualNetworkCallback(callback)
                        val registered = RegisteredFlag()
                        try {
                            WorkLog.get()
                            manager.registerNetworkCallback(request, networkCallback)
                            registered.value = true
                        } catch (e: RuntimeException) {
                            // Only an exception whose class name ends in TooManyRequestsException
                            // is absorbed. It is reported as not met and registered stays false,
                            // while any other runtime exception propagates.
                            if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                                throw e
                            }
                            WorkLog.get()
                            callback.onConstraintState(ConstraintsNotMet(7))
                        }
                        // registered records whether registration succeeded and is handed to the
                        // removal action.
                        unregister = CallbackRemoval(registered, manager, networkCallback, 1)
                    }
                    val closeBlock = AwaitCloseBlock(unregister, 1)
                    resumed = true
                    // The block waits here until the producer is closed; unregister is passed as
                    // the close action.
                    if (CoroutineBridges.awaitClose(producer, closeBlock, this) === suspended) {
                        return suspended
                    }
                }
                return VoidResult.INSTANCE
            }
            5 -> {
                if (resuming) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = first as TaskScope?
                    val immediate = MainDispatcherHolder.MAIN.immediate
                    val block = MainThreadBlock(second as MainWorkSource?, scope, third as MainWorkTarget?, null, 3)
                    resumed = true
                    if (CoroutineBuilders.withContext(immediate, block, this) === suspended) {
                        return suspended
                    }
                }
                return VoidResult.INSTANCE
            }
            6 -> {
                val deferred: DeferredResult
                val outcome: Any?
                if (resuming) {
                    // The deferred is kept in first across suspension. Any throwable from the
                    // block or the result, including a null block, becomes a ResultFailure, so the
                    // deferred is always completed either with the value or with
                    // CompletedWithError.
                    deferred = first as DeferredResult
                    outcome = try {
                        CoroutineSupport.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = first as TaskScope?
                    deferred = second as DeferredResult
                    val block = third as BinaryFunction?
                    outcome = try {
                        first = deferred
                        resumed = true
                        val value = block!!.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                val error = ResultSupport.exceptionOrNull(outcome)
                if (error == null) {
                    deferred.makeCompleting(outcome)
                } else {
                    deferred.makeCompleting(CompletedWithError(error, false))
                }
                return VoidResult.INSTANCE
            }
            7 -> {
                val model = first as ImageSaveModel
                val files = model.files
                if (!resuming) {
                    CoroutineSupport.throwOnFailure(result)
                }
                try {
                    if (resuming) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        // If the bitmap cannot be loaded, nothing is written and nothing is
                        // refreshed.
                        val original = files.loadBitmap(second as Uri?) ?: return VoidResult.INSTANCE
                        val name = third as String?
                        val scaled = ImageSaveModel.scaleDown(original, 800)
                        val file = File(files.imageDir(), name)
                        try {
                            FileOutputStream(file).use { stream ->
                                scaled.compress(Bitmap.CompressFormat.PNG, 50, stream)
                            }
                            if (scaled !== original) {
                                scaled.recycle()
                            }
                        } catch (e: Exception) {
                            // A failed write is only logged; the refresh still runs with the file.
                            Log.e(
                                "7676==>ERROR ",
                                e.message + " 42-12:29-saveCroppedImageAndAdjustNewNameAndRefreshListImageOne"
                            )
                        }
                        val main = MainDispatcherHolder.MAIN
                        val refresh = RefreshImagesBlock(model, file, null, 1)
                        resumed = true
                        if (CoroutineBuilders.withContext(main, refresh, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation propagates; every other exception is logged and the block
                    // finishes normally.
                    if (e is CancellationException) {
                        throw e
                    }
                    ErrorLog.log(e.message, "104-19:07-saveJuImage", "7676==>ERROR ")
                }
                return VoidResult.INSTANCE
            }
            8 -> {
                val fileName = second as String?
                val model = first as DownloadViewModel
                val files = model.files
                val strings = model.strings
                val loading = model.loading
                if (!resuming) {
                    CoroutineSupport.throwOnFailure(result)
                }
                try {
                    if (resuming) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        // The previous result is cleared and the loading state is shown before the
                        // download starts.
                        model.downloadResult.setValue(null)
                        loading.setValue(LoadingState(true, strings.getString(R.string.dar_hal_download)))
                        var file = File(files.downloadDir(), fileName)
                        // Any existing file with the same name is deleted first, so the download
                        // writes a fresh file.
                        if (file.exists()) {
                            file.delete()
                            file = File(files.downloadDir(), fileName)
                        }
                        val repository = model.repository
                        val url = (third as DownloadItem).url
                        val download = DownloadBlock(repository, url, file, null, 0)
                        // The flow is buffered with capacity -2 and suspends on overflow. flowOn
                        // moves the download onto the IO dispatcher while collection stays in this
                        // context.
                        val flow = BlockFlow(download, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND)
                        val onIo = CoroutineSupport.flowOn(flow, IoDispatcher.INSTANCE)
                        val collector = DownloadProgressCollector(model, 1)
                        resumed = true
                        if (onIo.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    loading.setValue(LoadingState(false, ""))
                    val errorMessage = model.errorMessage
                    val prefix = strings.getString(R.string.error)
                    val message = e.message
                    // The text is the error prefix, a space, then the message; a null message
                    // appears as the text "null".
                    errorMessage.setValue(StringBuilder(prefix).append(" ").append(message).toString())
                    ErrorLog.log(e.message, "-downloadFile", "7676==>ERROR ")
                }
                return VoidResult.INSTANCE
            }
            9 -> {
                var model: UnreadMessagesModel? = null
                val liveData: MutableLiveData<Int?>?
                var target: MutableLiveData<Int?>?
                if (resuming) {
                    target = second as MutableLiveData<Int?>?
                    liveData = first as MutableLiveData<Int?>?
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    model = third as UnreadMessagesModel
                    liveData = model.unreadCount
                    target = liveData
                }
                var count: Int? = null
                try {
                    val value: Any?
                    if (resuming) {
                        CoroutineSupport.throwOnFailure(result)
                        value = result
                    } else {
                        val block = UnreadCountBlock(model, null, 0)
                        // The state holder is stored in both first and second so both are restored
                        // on resume.
                        first = liveData
                        second = liveData
                        resumed = true
                        value = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, block, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    count = value as Int?
                } catch (e: SQLiteException) {
                    Log.e("UnreadMessages", "Failed to read unread message count", e)
                    // On an SQLite failure the count stays null.
                    target = liveData
                }
                // A null count is posted both after a failed read and when the block itself yields
                // null.
                target!!.postValue(count)
                return VoidResult.INSTANCE
            }
            10 -> {
                val model = first as ActSubmitModel
                val error: Exception = if (resuming) {
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The details are the device description followed by the formatted current
                    // time.
                    val details = model.deviceInfo.describe() + "\n DateAct=" +
                        model.dateFormatter.format(System.currentTimeMillis())
                    val timePart = System.currentTimeMillis().toString(36)
                    val counterPart = model.sequence.incrementAndGet().toString(36)
                    // Time and counter in base 36, padded to at least 10 and cut to at most 20 characters.
                    var requestId = (timePart + counterPart).padEnd(10, '0')
                    if (requestId.length > 20) {
                        requestId = requestId.takeLast(20)
                    }
                    val requestName = requestId + "__" + (second as String?)
                    try {
                        val uploader = model.uploader
                        val actName = second as String?
                        val payload = third as String?
                        val pattern = Pattern.compile("[\\[\\]^/':!><~@#\$%=?\"\\\\]+")
                        val cleaned = pattern.matcher(details).replaceAll("")
                        val note = cleaned.trim()
                        resumed = true
                        // The sender's result, including the suspend marker, is returned directly.
                        // An Exception from the call or from a resumed failure is logged, while
                        // other throwables propagate.
                        return uploader.send(requestName, actName, payload, note, this)
                    } catch (e: Exception) {
                        e
                    }
                }
                ErrorLog.log(error.message, "512-02:09-doAfterAct", "7676==>ERROR ")
                return VoidResult.INSTANCE
            }
            11 -> {
                val model = second as PdfExportModel?
                if (!resuming) {
                    CoroutineSupport.throwOnFailure(result)
                }
                try {
                    if (resuming) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        // first holds the file path. If the file is missing, nothing is copied and
                        // no completion block runs.
                        val file = File(first as String)
                        if (file.exists()) {
                            model!!.files.copyFileToUri(third as Uri?, file)
                            val main = MainDispatcherHolder.MAIN
                            val done = PdfSavedBlock(model, null, 15)
                            resumed = true
                            if (CoroutineBuilders.withContext(main, done, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                    ErrorLog.log(e.message, "518-22:47-savePdfFileToUriPath", "7676==>ERROR ")
                }
                return VoidResult.INSTANCE
            }
            12 -> {
                val unit = VoidResult.INSTANCE
                var target: MutableState<Any?>? = null
                var value: Any? = null
                if (resuming) {
                    target = first as MutableState<Any?>?
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        // The lock is held across suspension. Each way out after tryLock unlocks
                        // it: a failed resume, a failure before suspending, a failed setValue, and
                        // the normal end.
                        ImportModel.LOCK.unlock(null)
                        throw e
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Only one import runs at a time.
                    if (!ImportModel.LOCK.tryLock()) {
                        // While another import holds the lock, this call returns without doing
                        // anything.
                        return unit
                    }
                    try {
                        val model = second as ImportModel
                        target = model.importResult
                        val uri = third as Uri?
                        first = target
                        resumed = true
                        value = model.importFrom(uri, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        ImportModel.LOCK.unlock(null)
                        throw e
                    }
                }
                try {
                    target!!.setValue(value)
                } catch (e: Throwable) {
                    ImportModel.LOCK.unlock(null)
                    throw e
                }
                ImportModel.LOCK.unlock(null)
                return unit
            }
            13 -> {
                val uri = third as Uri?
                val model = second as BackupModel?
                if (!resuming) {
                    CoroutineSupport.throwOnFailure(result)
                }
                try {
                    if (resuming) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        // If the named database file does not exist, nothing is copied and no
                        // completion block runs.
                        val databasePath = (first as Context).getDatabasePath("mr")
                        if (databasePath.exists()) {
                            model!!.files.copyFileToUri(uri, databasePath)
                            val main = MainDispatcherHolder.MAIN
                            val done = BackupSavedBlock(model, uri, null, 19)
                            resumed = true
                            if (CoroutineBuilders.withContext(main, done, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Exception) {
                    ErrorLog.log(e.message, "1467-20:43-createOldDbAndSaveToUri", "7676==>ERROR ")
                }
                return VoidResult.INSTANCE
            }
            14 -> {
                val model = first as TemplateExportModel?
                if (!resuming) {
                    CoroutineSupport.throwOnFailure(result)
                }
                try {
                    if (resuming) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        model!!.files.copyFileToUri(second as Uri?, third as File?)
                        val main = MainDispatcherHolder.MAIN
                        val done = TemplateSavedBlock(model, null, 1)
                        resumed = true
                        if (CoroutineBuilders.withContext(main, done, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    ErrorLog.log(e.message, "155-11:51-saveTemplateFileToUriPath", "7676==>ERROR ")
                }
                return VoidResult.INSTANCE
            }
            else -> {
                val spec = second as WorkSpecRef?
                if (resuming) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val tracker = first as ConstraintsTracker
                    // Only controllers that constrain this spec are tracked, so spec!! is reached
                    // only for those.
                    val matching = tracker.controllers.filter { (it as ConstraintController).hasConstraint(spec) }
                    val flows = matching.map { (it as ConstraintController).track(spec!!.constraints) }
                    val sources = flows.toList().toTypedArray()
                    // distinctUntilChanged passes the combined state to the listener only when it
                    // changes.
                    val combined = FlowOps.distinctUntilChanged(CombinedFlows(sources, 2))
                    val collector = ConstraintStateCollector(third as ConstraintListener?, spec, 3)
                    resumed = true
                    if (combined.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return VoidResult.INSTANCE
            }
        }
    }

    /**
     * first starts as null; create or the block itself fills it.
     */
    constructor(
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    /**
     * This constructor sets only the kind and the model; first and second start empty.
     */
    constructor(model: UnreadMessagesModel?, completion: Continuation<*>?) : super(2, completion) {
        kind = 9
        third = model
    }
}
