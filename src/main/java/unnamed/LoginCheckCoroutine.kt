/*
 * Checks the login through DriveAuthManager.checkLogin and, when it returns true, starts backup
 * work. Case 0 calls startBackup directly, while any other caseId launches CoroutineTask on the IO
 * dispatcher in the scope from ViewModelScopeKt.scope. Failures caught inside the try blocks are
 * collected in error and reported once after the run block, by resetting loginState, posting a
 * message and logging. A suspended checkLogin re-enters invokeSuspend with started set.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.bkp.CDRWer
import unnamed.ResultUtils.throwOnFailure

class LoginCheckCoroutine(
    val repo: DriveAuthManager,
    val cdrWriter: CDRWer,
    completion: Continuation<Any?>?,
    val caseId: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope3, Continuation<Any?>?, Any?> {

    // Set once the suspending call has been issued, so a resume skips straight to the result.
    var started: Boolean = false

    override fun invoke(p1: CoroutineScope3, p2: Continuation<Any?>?): Any? {
        val scope = p1
        val cont = p2
        return (create(cont, scope) as LoginCheckCoroutine).invokeSuspend(Unit)
    }

    /**
     * Any caseId other than 0 maps to 1, which invokeSuspend's else branch serves.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        return when (caseId.toInt()) {
            0 -> LoginCheckCoroutine(repo, cdrWriter, completion as Continuation<Any?>?, 0)
            else -> LoginCheckCoroutine(repo, cdrWriter, completion as Continuation<Any?>?, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // The same NONE value is written to loginState on success and on failure; a false result
        // leaves loginState untouched.
        val state = LoginState.NONE
        var value = result
        when (caseId.toInt()) {
            0 -> {
                var error: Throwable? = null
                // return@block leaves only the run block, so the error handling after it still
                // runs; a plain return only hands COROUTINE_SUSPENDED or the resume guard's null
                // to the caller.
                run block@{
                    if (!started) {
                        throwOnFailure(result)
                        try {
                            started = true
                            value = repo.checkLogin(cdrWriter, this)
                            if (value === suspended) return suspended
                        } catch (e: Exception) {
                            error = e
                            return@block
                        }
                    } else {
                        if (started != true) {
                            Logger3.log("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            throwOnFailure(result)
                        } catch (e: Exception) {
                            error = e
                            return@block
                        }
                    }
                    try {
                        // A non-Boolean value throws ClassCastException, which is caught below and
                        // reported like a login failure.
                        val it = value as Boolean
                        if (it) {
                            repo.loginState = state
                            repo.startBackup()
                        }
                    } catch (e: Exception) {
                        error = e
                    }
                }
                if (error != null) {
                    repo.loginState = state
                    val m1 = repo.errorMessage
                    val s = repo.resourceProvider.getString(R.string.error)
                    val message = error.message
                    // Example: with an exception message of timeout, the posted text is the error
                    // string resource, a space, then timeout; a null message yields the word null
                    // after the space.
                    m1.post("$s $message")
                    Logger2.logError(error.message, "-checkLoginAndFetchFiles", "7676==>ERROR ")
                }
                return unit
            }
            else -> {
                var error: Throwable? = null
                run block@{
                    if (!started) {
                        throwOnFailure(result)
                        try {
                            started = true
                            value = repo.checkLogin(cdrWriter, this)
                            if (value === suspended) return suspended
                        } catch (e: Exception) {
                            error = e
                            return@block
                        }
                    } else {
                        if (started != true) {
                            Logger3.log("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            throwOnFailure(result)
                        } catch (e: Exception) {
                            error = e
                            return@block
                        }
                    }
                    try {
                        val it = value as Boolean
                        if (it) {
                            repo.loginState = state
                            // This coroutine does not wait for the launched task and returns Unit
                            // right after starting it.
                            val ch = ViewModelScopeKt.scope<kotlinx.coroutines.CoroutineScope>(repo)
                            val dispatcher = Dispatchers.IO
                            Coroutines.launch(
                                ch,
                                dispatcher,
                                null,
                                CoroutineTask(repo, null, 7),
                                2
                            )
                        }
                    } catch (e: Exception) {
                        error = e
                    }
                }
                if (error != null) {
                    repo.loginState = state
                    val m1 = repo.errorMessage
                    val s = repo.resourceProvider.getString(R.string.error)
                    val message = error.message
                    m1.post("$s $message")
                    Logger2.logError(error.message, "-checkLoginAndJustUploadBk", "7676==>ERROR ")
                }
                return unit
            }
        }
    }
}
