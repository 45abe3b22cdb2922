/*
 * Runs several network, Drive, database and comment jobs as resumable state machines inside one
 * class, with the constructor's variant byte picking the job. H builds a fresh instance through l,
 * which copies the captured values and puts the new value in the field that job reads, then calls
 * u with gg5.a. u then dispatches on variant to an inline branch or to sendPreviewFailed or
 * sendComment. Each job keeps its resume step in label and parks what it needs after a suspension
 * in target, extra or spilled, writing them before any call that may return the suspended marker
 * and reading them back when u is called again with that call's result.
 */
package unnamed


import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.google.api.client.http.FileContent
import android.content.Context
import android.os.Build
import android.util.Log
import com.lorvanex.R
import com.lorvanex.product.DaoProduct
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.security.cert.CertificateException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern

/**
 * Coroutine body shared by several suspend lambdas; [variant] selects which one runs,
 * [label] is the resume point and the remaining fields hold captured values and spilled locals.
 */
class BackupFile : SuspendLambda, u72 {
    /**
     * Zero on the first call. Each job sets it just before a call that may suspend, so the next
     * call to u continues after that call. A value outside the job's known steps logs an error and
     * returns null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Values 1–7 select the matching branch in l and u; 7 is the else branch. The library
     * variants 0, 3 and 8 are in BackupFileLibraryRoles.kt, out of the build.
     */
    @JvmField
    val variant: Byte

    /**
     * Holds the owner in variants 1, 2 and 7 and the value placed by l in variant 5. It is also
     * reused to keep the scope, the view model or the found product across a suspension.
     */
    @JvmField
    var target: Any? = null

    /**
     * Set once by a constructor: a String in variants 1, 5, 6 and 7 (the payload, the barcode, the
     * comment text), a File in variant 2, and the view model in variant 4.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var extra: Any? = null

    /**
     * Holds the flow collector in variants 1 and 2, or a response or view model across a
     * suspension. In variants 4 and 7 it also holds the Throwable that is rethrown when the final
     * UI call resumes at label 8.
     */
    @JvmField
    var spilled: Any? = null

    /**
     * Always builds variant 4; extra starts null here and l fills it with the new value.
     */
    constructor(viewModel: ServerInitViewModel?, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        variant = 4
        argument = viewModel
    }

    /**
     * l calls it for variants 5 and 6, which keep the view model in extra and the String in
     * argument, leaving target free for l to fill in variant 5.
     */
    constructor(viewModel: ViewModel?, value: String?, completion: kotlin.coroutines.Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        extra = viewModel
        argument = value
    }

    /**
     * l calls it for variants 1, 2 and 7, which keep their owner in target and two Serializable
     * values in extra and argument.
     */
    constructor(owner: Any?, first: Serializable?, second: Serializable?, completion: kotlin.coroutines.Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        target = owner
        extra = first
        argument = second
    }

    // Submits the request after a connectivity check and reports each outcome on the main thread.
    private fun sendPreviewFailed(result: Any?): Any? {
        // extra holds the view model in variant 5. target starts as the value l put there and is
        // written back as the scope before each suspension.
        val viewModel = extra as SubmitViewModel
        val scope = target as CoroutineScope?
        val step = label.toInt()
        val suspended = un0.COROUTINE_SUSPENDED
        // Step 0 is the first run. Steps 1 to 11 fall through to the resume checks below, and step
        // 12 is the return after the outer failure call.
        when (step) {
            0 -> u64.K(result)
            in 1..11 -> {}
            12 -> {
                u64.K(result)
                return gg5.a
            }
            else -> {
                Logger3.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // Labels 10 and 11 are set only before the inner failure call and the offline call, so
            // resuming at either just finishes.
            if (step == 10 || step == 11) {
                u64.K(result)
                return gg5.a
            }
            // Steps 0 and 1 do the connectivity check. At step 1, result already holds the Boolean
            // that isConnected produced after it suspended.
            if (step <= 1) {
                var connected: Any? = result
                if (step == 0) {
                    target = scope
                    label = 1
                    connected = viewModel.networkChecker.isConnected(this)
                    if (connected == suspended) return suspended
                } else {
                    u64.K(result)
                }
                // When offline, the LoginFlowContinuation built with 22 runs through mi5.b0, and
                // the job returns without touching the api.
                if (!(connected as Boolean)) {
                    val offline = LoginFlowContinuation(viewModel, null, 22)
                    target = null
                    label = 11
                    if (mi5.b0(ra3.a, offline, this) == suspended) return suspended
                    return gg5.a
                }
            }
            try {
                val response: bk4
                // Steps 0 to 3 lead to the submit call. Step 2 resumes after the loading action,
                // and step 3 resumes with the api reply in result. Steps 5 to 9 are resumes after
                // a final action and only finish.
                if (step <= 3) {
                    var reply: Any? = result
                    if (step == 3) {
                        u64.K(result)
                    } else {
                        if (step == 2) {
                            u64.K(result)
                        } else {
                            val showLoading = LoginFlowContinuation(viewModel, null, 16)
                            target = scope
                            label = 2
                            if (mi5.b0(ra3.a, showLoading, this) == suspended) return suspended
                        }
                        val api = viewModel.api
                        val token = viewModel.session.getToken()
                        val payload = argument as String
                        target = scope
                        label = 3
                        // Because label is 3 before this call, a resume goes straight to the reply
                        // handling and never repeats the submit.
                        reply = api.submit(token, payload, this)
                        if (reply == suspended) return suspended
                    }
                    response = reply as bk4
                    // When response.a.x is false, the whole response goes to ResponseUiAction and
                    // the body is never read.
                    if (!response.a.x) {
                        val rejected = ResponseUiAction(viewModel, response, null, 2)
                        target = null
                        spilled = null
                        label = 9
                        if (mi5.b0(ra3.a, rejected, this) == suspended) return suspended
                        return gg5.a
                    }
                    val showResponse = LoginFlowContinuation(viewModel, null, 17)
                    target = scope
                    // The response is parked in spilled because the resume at step 4 still needs
                    // its body.
                    spilled = response
                    label = 4
                    if (mi5.b0(ra3.a, showResponse, this) == suspended) return suspended
                } else if (step == 4) {
                    response = spilled as bk4
                    u64.K(result)
                } else {
                    u64.K(result)
                    return gg5.a
                }
                // The body picks the outcome: a null body gives action 20, a body without "res"
                // gives 19, a "res" of 100 gives 18, and any other value passes the body to
                // ResultUiAction. For example, res 100 ends at label 5 and res 7 at label 6.
                val body = response.b as or2?
                if (body == null) {
                    val missing = LoginFlowContinuation(viewModel, null, 20)
                    target = null
                    spilled = null
                    label = 8
                    if (mi5.b0(ra3.a, missing, this) == suspended) return suspended
                    return gg5.a
                }
                if (!body.has("res")) {
                    val noResult = LoginFlowContinuation(viewModel, null, 19)
                    target = scope
                    spilled = null
                    label = 7
                    if (mi5.b0(ra3.a, noResult, this) == suspended) return suspended
                    return gg5.a
                }
                if (body.get("res").asInt == 100) {
                    val accepted = LoginFlowContinuation(viewModel, null, 18)
                    target = scope
                    spilled = null
                    label = 5
                    if (mi5.b0(ra3.a, accepted, this) == suspended) return suspended
                    return gg5.a
                }
                val showResult = ResultUiAction(viewModel, body, null, 2)
                target = scope
                spilled = null
                label = 6
                if (mi5.b0(ra3.a, showResult, this) == suspended) return suspended
                return gg5.a
            } catch (e: Exception) {
                // Any exception in the submit steps, including a failed cast of the reply, is
                // reported with action 21 and ends at label 10.
                val failed = LoginFlowContinuation(viewModel, null, 21)
                target = null
                spilled = null
                label = 10
                if (mi5.b0(ra3.a, failed, this) == suspended) return suspended
                return gg5.a
            }
        } catch (e: Exception) {
            // This outer handler, with action 15, covers failures in the connectivity check, the
            // offline call and the inner handler's own call.
            val failed = LoginFlowContinuation(viewModel, null, 15)
            target = null
            spilled = null
            label = 12
            if (mi5.b0(ra3.a, failed, this) == suspended) return suspended
            return gg5.a
        }
    }

    // Sends a cleaned-up comment with device details; the UI is always updated at the end.
    private fun sendComment(result: Any?): Any? {
        // Variant 7 keeps the view model in target, the subject in extra and the comment text in
        // argument, as the three-value constructor stores them.
        val viewModel = target as CommentViewModel
        val suspended = un0.COROUTINE_SUSPENDED
        val step = label.toInt()
        // Steps 3 to 7 resume after the final UI call, one per outcome. Step 8 resumes after the
        // final call made while a Throwable was escaping, and rethrows it.
        when (step) {
            0 -> u64.K(result)
            1, 2 -> {}
            3, 4, 5, 6, 7 -> {
                u64.K(result)
                return gg5.a
            }
            8 -> {
                val error = spilled as Throwable
                u64.K(result)
                throw error
            }
            else -> {
                Logger3.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // This is the label for the final UI call: 3 on success or when offline, 4 for
        // IOException, 6 for CertificateException and 7 for any other Exception.
        var finishLabel = 3
        try {
            try {
                // Step 2 resumes after sendComment has finished; its return value is not used.
                if (step == 2) {
                    u64.K(result)
                } else {
                    var connected: Any? = result
                    if (step == 0) {
                        label = 1
                        connected = viewModel.networkChecker.isConnected(this)
                        if (connected == suspended) return suspended
                    } else {
                        u64.K(result)
                    }
                    // When offline, no request is sent, and the job goes straight to the final UI
                    // call with label 3.
                    if (connected as Boolean) {
                        val api = viewModel.api
                        val subject = extra as String
                        val comment = argument as String
                        // The pattern removes every run of the listed brackets, slashes, quotes,
                        // backslash and symbols. For example, "hi! <b>" becomes "hi b", because
                        // the space stays.
                        val pattern = Pattern.compile("[\\[\\]^/':!><~@#\$%=?\"\\\\]+")
                        val cleaned = pattern.matcher(comment).replaceAll("")
                        val worker = StringUtils.B1(cleaned).toString()
                        // The tag is the SDK level, then " - ", then manufacturer, brand, model,
                        // product and build ID joined by "-". For SDK 34 it starts with "34 - ".
                        val tag = "${Build.VERSION.SDK_INT}" + " - " + Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL + "-" + Build.PRODUCT + "-" + Build.ID
                        label = 2
                        if (api.sendComment(subject, worker, tag, this) == suspended) return suspended
                    }
                }
            } catch (exception: IOException) {
                // These handlers only choose the final label and never rethrow, so the closing
                // CommentUiAction still runs after network, certificate and other failures.
                finishLabel = 4
            } catch (exception: CertificateException) {
                finishLabel = 6
            } catch (exception: Exception) {
                // Only the generic case is logged, with the exception message followed by a fixed
                // marker string.
                Log.e("7676==>ERROR ", exception.message + "390-00:39-sentComment")
                finishLabel = 7
            }
        } catch (e: Throwable) {
            // A Throwable that is not an Exception, or one thrown inside the handlers, still gets
            // the closing CommentUiAction. It is parked in spilled so that step 8 can rethrow it.
            val finish = CommentUiAction(viewModel, null, 1)
            spilled = e
            label = 8
            // If the final call completes without suspending, the Throwable is rethrown at once;
            // otherwise it is rethrown on resume at step 8.
            if (mi5.b0(ra3.a, finish, this) != suspended) throw e
            return suspended
        }
        val finish = CommentUiAction(viewModel, null, 1)
        // label is set before the final call, so its resume lands in steps 3 to 7 and returns.
        label = finishLabel.toByte()
        if (mi5.b0(ra3.a, finish, this) == suspended) return suspended
        return gg5.a
    }

    /**
     * Builds a fresh copy through l with the given value and runs u on it, with gg5.a as the first
     * result. For variant 3, u's return value is dropped and the suspended marker is returned in
     * its place.
     */
    override fun H(value: Any?, completion: Any?): Any? {
        val done = gg5.a
        if (variant.toInt() == 3) {
            (l(completion as kotlin.coroutines.Continuation<Any?>, value) as BackupFile).u(done)
            return un0.COROUTINE_SUSPENDED
        }
        return (l(completion as kotlin.coroutines.Continuation<Any?>, value) as BackupFile).u(done)
    }

    /**
     * Builds a fresh instance with the same captured values. The new value goes into the field
     * that variant reads it from: spilled in variants 1–3, extra in variant 4 and target in
     * variant 5. Variants 6 and 7 drop it.
     */
    override fun l(completion: kotlin.coroutines.Continuation<Any?>, value: Any?): kotlin.coroutines.Continuation<Any?> {
        val argument = this.argument
        // Each branch casts the stored fields back to the types its constructor expects, so a
        // field holding another type throws ClassCastException here.
        when (variant.toInt()) {
            1 -> {
                val copy = BackupFile(target as DriveServiceHelper, extra as File, argument as String, completion, 1)
                copy.spilled = value
                return copy
            }
            2 -> {
                val copy = BackupFile(target as DriveServiceHelper, extra as FileTypeInfo, argument as File, completion, 2)
                copy.spilled = value
                return copy
            }
            4 -> {
                val copy = BackupFile(argument as ServerInitViewModel, completion)
                copy.extra = value
                return copy
            }
            5 -> {
                val copy = BackupFile(extra as SubmitViewModel, argument as String, completion, 5)
                copy.target = value
                return copy
            }
            // Variant 6 takes no value, so its target and spilled begin null and the lookup starts
            // from the barcode alone.
            6 -> return BackupFile(extra as ProductViewModel, argument as String, completion, 6)
            else -> return BackupFile(target as CommentViewModel, extra as String, argument as String, completion, 7)
        }
    }

    override fun u(result: Any?): Any? {
        // Variants 1, 2, 4 and 6 run inline. Variant 5 runs in sendPreviewFailed, and variant 7
        // reaches sendComment through the else branch.
        when (variant.toInt()) {
            1 -> {
                // Runs a Drive call on the IO dispatcher and emits the result.
                val done = gg5.a
                // The collector comes from spilled, where l put it, and is written back before
                // each suspension so it is still there on resume.
                val collector = spilled as FlowCollector<Any?>?
                val suspended = un0.COROUTINE_SUSPENDED
                // The run block yields the exception to report. Every success path returns from u
                // inside it, so the code after it runs only for a failure.
                val failure: Exception = run attempt@{
                    when (label.toInt()) {
                        0 -> {
                            u64.K(result)
                            val drive = (target as DriveServiceHelper).driveService
                            // A null driveService emits a failure that wraps an
                            // IllegalStateException and ends at label 1, without any Drive call.
                            if (drive == null) {
                                val error = ResultHelper(FailedResult(IllegalStateException("DriveService is not initialized. Please log in first.")))
                                spilled = null
                                label = 1
                                if (collector!!.d(error, this) == suspended) return suspended
                                return done
                            }
                            try {
                                // The DriveCall built with 1 runs through mi5.b0 with y11.k. Its
                                // return value is not used, and success is emitted as
                                // ResultHelper(gg5.a).
                                val call = DriveCall(extra as File, drive, argument as String, null, 1)
                                spilled = collector
                                label = 2
                                if (mi5.b0(y11.k, call, this) == suspended) return suspended
                            } catch (e: Exception) {
                                return@attempt e
                            }
                        }
                        1 -> {
                            u64.K(result)
                            return done
                        }
                        // Step 2 resumes after the Drive call; an exception thrown here becomes
                        // the reported failure.
                        2 -> try {
                            u64.K(result)
                        } catch (e: Exception) {
                            return@attempt e
                        }
                        // Step 3 resumes after the success emit; an exception here still leads to
                        // one failure emit at label 4.
                        3 -> try {
                            u64.K(result)
                            return done
                        } catch (e: Exception) {
                            return@attempt e
                        }
                        4 -> {
                            u64.K(result)
                            return done
                        }
                        else -> {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // This is reached after the call completes, either directly or on resume at
                    // label 2. It emits ResultHelper(done) as the success value.
                    try {
                        val success = ResultHelper(done)
                        spilled = collector
                        label = 3
                        if (collector!!.d(success, this) == suspended) return suspended
                        return done
                    } catch (e: Exception) {
                        e
                    }
                }
                // Failures from the Drive call or from the success emit are emitted as a
                // FailedResult, and label 4 makes the resume just finish.
                val error = ResultHelper(FailedResult(failure))
                spilled = null
                label = 4
                if (collector!!.d(error, this) == suspended) return suspended
                return done
            }
            2 -> {
                // Uploads the file to Drive with its MIME type and emits the created file.
                val mimeType = (extra as FileTypeInfo).mimeType
                val source = argument as File
                val done = gg5.a
                val collector = spilled as FlowCollector<Any?>?
                val suspended = un0.COROUTINE_SUSPENDED
                val failure: Exception = run attempt@{
                    // uploaded starts as result, so on resume at step 2 it already holds what the
                    // upload call returned.
                    var uploaded: Any? = result
                    when (label.toInt()) {
                        0 -> {
                            u64.K(result)
                            val drive = (target as DriveServiceHelper).driveService
                            if (drive == null) {
                                val error = ResultHelper(FailedResult(IllegalStateException("DriveService is not initialized. Please log in first.")))
                                spilled = null
                                label = 1
                                if (collector!!.d(error, this) == suspended) return suspended
                                return done
                            }
                            try {
                                // The Drive file takes the local file's name. The DriveCall built
                                // with 3 receives the Drive service, this metadata and the
                                // content.
                                val metadata = com.google.api.services.drive.model.File()
                                metadata.setName(source.name)
                                metadata.setMimeType(mimeType)
                                val content = FileContent(mimeType, source)
                                val call = DriveCall(drive, metadata, content, null, 3)
                                spilled = collector
                                label = 2
                                uploaded = mi5.b0(y11.k, call, this)
                                if (uploaded == suspended) return suspended
                            } catch (e: Exception) {
                                return@attempt e
                            }
                        }
                        1 -> {
                            u64.K(result)
                            return done
                        }
                        2 -> try {
                            u64.K(result)
                        } catch (e: Exception) {
                            return@attempt e
                        }
                        3 -> try {
                            u64.K(result)
                            return done
                        } catch (e: Exception) {
                            return@attempt e
                        }
                        4 -> {
                            u64.K(result)
                            return done
                        }
                        else -> {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    try {
                        // A result that is not a Drive file throws ClassCastException here and is
                        // emitted as a failure instead.
                        val file = uploaded as com.google.api.services.drive.model.File
                        val success = ResultHelper(file)
                        spilled = collector
                        label = 3
                        if (collector!!.d(success, this) == suspended) return suspended
                        return done
                    } catch (e: Exception) {
                        e
                    }
                }
                val error = ResultHelper(FailedResult(failure))
                spilled = null
                label = 4
                if (collector!!.d(error, this) == suspended) return suspended
                return done
            }
            4 -> {
                // Initializes the account from the server and records the result in preferences.
                val viewModel = argument as ServerInitViewModel
                val session = viewModel.session
                val scope = extra as CoroutineScope?
                val suspended = un0.COROUTINE_SUSPENDED
                val step = label.toInt()
                // Steps 1 to 5 resume inside the job, 6 and 7 resume after the final InitUiAction,
                // and 8 rethrows the Throwable parked in spilled.
                when (step) {
                    0 -> u64.K(result)
                    1, 2, 3, 4, 5 -> {}
                    6, 7 -> {
                        u64.K(result)
                        return gg5.a
                    }
                    8 -> {
                        val error = spilled as Throwable
                        u64.K(result)
                        throw error
                    }
                    else -> {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Set only when the outer Exception handler ran; it selects label 7 instead of 6
                // for the final call.
                var recovered = false
                try {
                    try {
                        // Every early stop returns to the end of this block, so the final
                        // InitUiAction with 3 runs after success and after handled failures.
                        run finished@{
                            var response: Any? = result
                            if (step <= 2) {
                                if (step == 2) {
                                    u64.K(result)
                                } else {
                                    var connected: Any? = result
                                    if (step == 0) {
                                        extra = scope
                                        label = 1
                                        connected = viewModel.networkChecker.isConnected(this)
                                        if (connected == suspended) return suspended
                                    } else {
                                        u64.K(result)
                                    }
                                    // When offline, the netchekingdes string is passed to
                                    // showError, and both the loading action and the server call
                                    // are skipped.
                                    if (!(connected as Boolean)) {
                                        viewModel.showError(viewModel.resources.getString(R.string.netchekingdes))
                                        return@finished
                                    }
                                    val showLoading = InitUiAction(viewModel, null, 4)
                                    extra = scope
                                    label = 2
                                    if (mi5.b0(ra3.a, showLoading, this) == suspended) return suspended
                                }
                                // userId is read outside the inner try, so a failure here goes to
                                // the outer Exception handler, which also calls onInitFailed.
                                val userId = session.getUserId()
                                try {
                                    val api = viewModel.api
                                    val token = session.getToken()
                                    val deviceName = session.getDeviceName()
                                    extra = scope
                                    spilled = null
                                    label = 3
                                    // A failure thrown by this call calls onInitFailed and skips
                                    // to the final action.
                                    response = api.initFromServer(token, userId, deviceName, this)
                                    if (response == suspended) return suspended
                                } catch (e: Exception) {
                                    viewModel.onInitFailed()
                                    return@finished
                                }
                            }
                            try {
                                val owner: ServerInitViewModel
                                // The reply counts as success only if a.x is true, the body is
                                // present and its "status" equals "success". For example, a status
                                // of "error" calls onInitFailed once and then ends at label 6.
                                if (step <= 3) {
                                    if (step == 3) u64.K(result)
                                    val reply = response as bk4
                                    if (!reply.a.x) {
                                        viewModel.onInitFailed()
                                        return@finished
                                    }
                                    val body = reply.b as or2?
                                    if (body == null) {
                                        viewModel.onInitFailed()
                                        return@finished
                                    }
                                    if (!body.has("status")) {
                                        viewModel.onInitFailed()
                                        return@finished
                                    }
                                    if (body.get("status").asString != "success") {
                                        viewModel.onInitFailed()
                                        return@finished
                                    }
                                    val preferences = viewModel.preferences
                                    extra = scope
                                    spilled = null
                                    // The view model is parked in target because the resume at
                                    // label 4 builds the done action from it.
                                    target = viewModel
                                    label = 4
                                    // The flag is stored before the done action, so if that action
                                    // fails the flag stays set and onInitFailed is also called.
                                    if (preferences.dataStore.putBoolean("is_init_from_server", true, this) == suspended) return suspended
                                    owner = viewModel
                                } else if (step == 4) {
                                    owner = target as ServerInitViewModel
                                    u64.K(result)
                                } else {
                                    // Step 5 resumes after the done action and continues to the
                                    // final action.
                                    u64.K(result)
                                    return@finished
                                }
                                val showDone = InitUiAction(owner, null, 5)
                                extra = scope
                                spilled = null
                                target = owner
                                label = 5
                                if (mi5.b0(ra3.a, showDone, this) == suspended) return suspended
                            } catch (e: Exception) {
                                viewModel.onInitFailed()
                            }
                        }
                    } catch (e: Exception) {
                        viewModel.onInitFailed()
                        recovered = true
                    }
                } catch (e: Throwable) {
                    // A Throwable the handlers do not take still gets the final InitUiAction. It
                    // is rethrown at once if that call does not suspend, or on resume at step 8.
                    val finish = InitUiAction(viewModel, null, 3)
                    extra = null
                    spilled = e
                    target = null
                    label = 8
                    if (mi5.b0(ra3.a, finish, this) != suspended) throw e
                    return suspended
                }
                val finish = InitUiAction(viewModel, null, 3)
                extra = null
                spilled = null
                target = null
                // For example, a handled failure that reached the outer handler resumes at step 7,
                // and every other path resumes at step 6.
                label = (if (recovered) 7 else 6).toByte()
                if (mi5.b0(ra3.a, finish, this) == suspended) return suspended
                return gg5.a
            }
            5 -> return sendPreviewFailed(result)
            6 -> {
                // Looks up a product by barcode and shows its details on the main thread.
                var viewModel = extra as ProductViewModel
                val suspended = un0.COROUTINE_SUSPENDED
                val step = label.toInt()
                when (step) {
                    0 -> u64.K(result)
                    1, 2, 3 -> {}
                    else -> {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Step 3 resumes after the show action and only finishes.
                    if (step == 3) {
                        u64.K(result)
                        return gg5.a
                    }
                    val product: ProductEntity
                    var details: Any? = result
                    if (step == 2) {
                        product = target as ProductEntity
                        viewModel = spilled as ProductViewModel
                        u64.K(result)
                    } else {
                        var found: Any? = result
                        if (step == 0) {
                            val repository = viewModel.repository
                            val barcode = argument as String
                            label = 1
                            // The repository's dao is cast to DaoProduct for the barcode lookup;
                            // result holds the found entity on resume at step 1.
                            found = (repository.dao as DaoProduct).getByBarcode(barcode, this)
                            if (found == suspended) return suspended
                        } else {
                            u64.K(result)
                        }
                        // When no product matches the barcode, the job ends quietly and nothing is
                        // shown.
                        product = (found as ProductEntity?) ?: return gg5.a
                        val detailsRepository = viewModel.detailsRepository
                        val id = product.id
                        // A product whose id is null is looked up with id 0.
                        val productId = id ?: 0L
                        // Both the view model and the product are parked because the show action
                        // needs them after getDetails resumes at step 2.
                        spilled = viewModel
                        target = product
                        label = 2
                        details = detailsRepository.getDetails(productId, this)
                        if (details == suspended) return suspended
                    }
                    val show = ProductUiAction(details as ProductDetails, viewModel, product, null, 0)
                    spilled = null
                    target = null
                    label = 3
                    if (mi5.b0(ra3.a, show, this) == suspended) return suspended
                } catch (e: Exception) {
                    // CancellationException is rethrown so it is not logged. Any other Exception
                    // is only logged, and the job still returns gg5.a.
                    if (e is CancellationException) throw e
                    ErrorLogger.log(
                        e.message,
                        "253-5:37 AM-getProductInfoWithBarcodeAndChekNotExist",
                        "7676==>ERROR "
                    )
                }
                return gg5.a
            }
            else -> return sendComment(result)
        }
    }
}
