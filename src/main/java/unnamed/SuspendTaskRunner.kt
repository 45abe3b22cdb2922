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
     * The receiver is cast to TaskScope (the kind 4 cast to ProducerCoroutine went with the
     * library roles to SuspendTaskRunnerLibraryRoles.kt). A fresh runner is built through create and started with VoidResult, so each call gets its
     * own captured state and its own resumed flag.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val typedReceiver: Any? = receiver as TaskScope?
        return (create(completion as Continuation<*>?, typedReceiver) as SuspendTaskRunner)
            .invokeSuspend(VoidResult.INSTANCE)
    }

    /**
     * The new runner keeps this runner's kind and its second and third values. For most kinds the
     * passed value becomes first. Kinds 7, 8, 10, 11, 13 and 14 (now the else branch) carry first
     * over instead, and kinds 2, 9 and 12 drop it. The library kinds 0, 1, 3, 4, 5, 6 and 15 are in
     * SuspendTaskRunnerLibraryRoles.kt, out of the build.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*>? {
        val third = this.third
        return when (kind.toInt()) {
            // Kind 2 ignores the receiver; first is used later to keep the bitmap across
            // suspension.
            2 -> SuspendTaskRunner(second as DebtSmsViewHolder?, third as DebtSmsFragment?, completion, 2)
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
            else -> SuspendTaskRunner(first as TemplateExportModel?, second as Uri?, third as File?, completion, 14)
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
            else -> {
                // Kind 14 (the library kind 15 that was the else branch is in SuspendTaskRunnerLibraryRoles.kt)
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
