/*
 * Deletes or looks up an image file for a BitmapScaleViewModel and then hands follow-up work to
 * the main dispatcher, with caseId choosing which. Case 0 deletes fileName from the image
 * directory and runs the follow-up whatever delete returned. Case 1 deletes it from the external
 * files root and runs the follow-up only if that delete succeeded. The else case passes the file
 * to FileUriSender only if it exists. invoke creates a fresh instance and runs invokeSuspend,
 * which is re-entered with started set when the main-thread block resumes it.
 */
package unnamed

import unnamed.ResultUtils.throwOnFailure

import java.io.File
import java.util.concurrent.CancellationException

class ImageFileCoroutine(
    val repo: BitmapScaleViewModel,
    val fileName: String,
    completion: Continuation<Any?>?,
    val caseId: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope3, Continuation<Any?>?, Any?> {

    // Set once the suspending call has been issued, so a resume skips straight to the result.
    var started: Boolean = false

    /**
     * A new instance per call keeps started private to that run; the scope argument is not used.
     */
    override fun invoke(p1: CoroutineScope3, p2: Continuation<Any?>?): Any? {
        val scope = p1
        val cont = p2
        return (create(cont, scope) as ImageFileCoroutine).invokeSuspend(Unit)
    }

    /**
     * Any caseId other than 0 or 1 becomes 2, which invokeSuspend treats the same as its else
     * branch.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        return when (caseId.toInt()) {
            0 -> ImageFileCoroutine(repo, fileName, completion as Continuation<Any?>?, 0)
            1 -> ImageFileCoroutine(repo, fileName, completion as Continuation<Any?>?, 1)
            else -> ImageFileCoroutine(repo, fileName, completion as Continuation<Any?>?, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            0 -> {
                if (!started) {
                    throwOnFailure(result)
                    try {
                        val file = File(repo.fileRepository.getImageDir(), fileName)
                        // The boolean from delete is ignored, so a file that was already missing
                        // still leads to the follow-up on Main.
                        file.delete()
                        val gb = DeleteFileCoroutine(repo, null, 0)
                        started = true
                        // withContext hands back COROUTINE_SUSPENDED when the block suspends; that
                        // marker is passed up so the caller waits for the resume.
                        if (Coroutines.withContext(Dispatchers.Main, gb, this) == suspended) return suspended
                    } catch (e: Exception) {
                        // Cancellation passes through; file and other errors are logged and the
                        // job ends with Unit.
                        if (e is CancellationException) throw e
                        Logger2.logError(e.message, "155-11:43-deleteImageWithFileName", "7676==>ERROR ")
                    }
                    return unit
                } else {
                    if (started != true) {
                        Logger3.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failure from the Main-dispatcher block arrives in result and is
                    // logged here.
                    try {
                        throwOnFailure(result)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Logger2.logError(e.message, "155-11:43-deleteImageWithFileName", "7676==>ERROR ")
                    }
                    return unit
                }
            }
            1 -> {
                if (!started) {
                    throwOnFailure(result)
                    try {
                        val externalFilesDir = repo.fileRepository.getExternalFilesRoot()
                        val file = File(externalFilesDir, fileName)
                        if (file.delete()) {
                            val gb = DeleteFileCoroutine(repo, null, 1)
                            // started is set only when the delete succeeded; a failed delete
                            // returns Unit at once with started still false and no Main-dispatcher
                            // work.
                            started = true
                            if (Coroutines.withContext(Dispatchers.Main, gb, this) == suspended) return suspended
                        }
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Logger2.logError(e.message, "105-01:54-deleteImageWithPath", "7676==>ERROR ")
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
                        Logger2.logError(e.message, "105-01:54-deleteImageWithPath", "7676==>ERROR ")
                    }
                    return unit
                }
            }
            else -> {
                if (!started) {
                    throwOnFailure(result)
                    try {
                        val file = File(repo.fileRepository.getImageDir(), fileName)
                        // Only an existing file is passed on, so a missing name ends quietly with
                        // Unit and no log entry.
                        if (file.exists()) {
                            val co = FileUriSender(repo, file, null, 0)
                            started = true
                            if (Coroutines.withContext(Dispatchers.Main, co, this) == suspended) return suspended
                        }
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Logger2.logError(e.message, "138-11:09-getImageUriWithName", "7676==>ERROR ")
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
                        Logger2.logError(e.message, "138-11:09-getImageUriWithName", "7676==>ERROR ")
                    }
                    return unit
                }
            }
        }
    }
}
