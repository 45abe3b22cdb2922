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
            6 -> SuspendTaskRunner(second as DeferredResult?, third as BinaryFunction?, completion, 6)
                .also { it.first = value }
            7 -> SuspendTaskRunner(first as ImageSaveModel?, second as Uri?, third as String?, completion, 7)
            // Kind 9 keeps only the model; first and second are filled later to hold the state
            // holder across suspension.
            9 -> SuspendTaskRunner(third as UnreadMessagesModel?, completion)
            11 -> SuspendTaskRunner(first as String?, second as PdfExportModel?, third as Uri?, completion, 11)
            else -> throw UnsupportedOperationException("SuspendTaskRunner kind $kind")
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
        }
        throw UnsupportedOperationException("SuspendTaskRunner kind $kind")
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
