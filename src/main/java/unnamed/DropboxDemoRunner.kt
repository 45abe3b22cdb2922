/*
 * Runs one of five Dropbox repository operations as a coroutine state machine. invoke builds a
 * fresh runner for the same activity and case through create, then starts its invokeSuspend with
 * Unit. On first entry a case sets invoked and hands a repository call to withContext on the IO
 * scheduler. If that suspends, the suspended marker is returned, and a later resume reads the
 * call's result instead of starting another call. Each case then casts the result to RepoResult
 * and writes a success line or the error message through the activity's appendLog.
 */
package unnamed

import com.lorvanex.dropbox.DropboxTestActivity
import java.io.File
import java.io.FileOutputStream

// Suspendable body of the Dropbox demo actions; caseId selects which repository operation runs
// on the IO scheduler and how its result is logged.
class DropboxDemoRunner(
    val activity: DropboxTestActivity,
    completion: Continuation2?,
    val caseId: Byte,
) : SuspendLambdaBase(2, completion), BiInvokable {

    // Set once the repository call has been started, so a resume only reads its result.
    var invoked = false

    /**
     * Casts the scope and continuation arguments, then builds a new runner through create. The
     * runner that runs starts with invoked false whatever this instance's flag holds, and gets
     * Unit as its initial result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope3?
        val completion = p2 as Continuation2?
        return (create(completion, scope) as DropboxDemoRunner).invokeSuspend(Unit)
    }

    /**
     * value is ignored. caseId 0 to 3 are copied through unchanged, and any other byte, such as 7
     * or -1, becomes 4, which lands in invokeSuspend's else branch.
     */
    fun create(completion: Continuation2?, value: Any?): Continuation2 {
        when (caseId) {
            0.toByte() -> {
                return DropboxDemoRunner(activity, completion, 0)
            }
            1.toByte() -> {
                return DropboxDemoRunner(activity, completion, 1)
            }
            2.toByte() -> {
                return DropboxDemoRunner(activity, completion, 2)
            }
            3.toByte() -> {
                return DropboxDemoRunner(activity, completion, 3)
            }
            else -> {
                return DropboxDemoRunner(activity, completion, 4)
            }
        }
    }

    /**
     * Each case has two entries: a first call starts the work, and a resume after suspension skips
     * to reading result. throwOnFailure runs on both paths, so a failure delivered on resume is
     * rethrown here rather than logged.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId) {
            // List files
            0.toByte() -> {
                val outcome: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = activity.repo
                    // Set before withContext so that, if it suspends, the resume enters the first
                    // branch and treats result as the RepoResult instead of issuing a second call.
                    invoked = true
                    // RepoCall wraps the repository with an integer that differs per case: 2 here,
                    // 1 for delete and 0 for create folder. If withContext returns without
                    // suspending, its value is used directly below.
                    outcome = CoroutineBuilders.withContext(IoScheduler.INSTANCE, RepoCall(repository, null, 2), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = outcome as RepoResult
                if (response is RepoSuccess) {
                    activity.appendLog("Files:")
                    // response.data is cast to an iterable of FileEntry, and each entry's name
                    // gets its own log line after the header, so an empty listing logs only
                    // "Files:".
                    for (entry in response.data as Iterable<FileEntry>) {
                        activity.appendLog(entry.name)
                    }
                    return Unit
                }
                if (response is RepoError) {
                    activity.appendLog(response.message)
                    return Unit
                }
                // Reached only when the result is neither RepoSuccess nor RepoError.
                Unreachable.fail()
                return null
            }
            // Upload a small text file written to the cache directory
            1.toByte() -> {
                val outcome: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The file is written before the repository call, on the thread running this
                    // step rather than on the IO scheduler. FileOutputStream truncates an existing
                    // test.txt, and use closes the stream even if writing throws.
                    val file = File(activity.cacheDir, "test.txt")
                    val charset = TextCharsets.DEFAULT
                    FileOutputStream(file).use { stream ->
                        StreamWriting.writeText(stream, "Hello Dropbox from Android!", charset)
                    }
                    val repository = activity.repo
                    invoked = true
                    // The upload call takes the file first and the repository second, and the
                    // download case below passes them in the opposite order.
                    outcome = CoroutineBuilders.withContext(IoScheduler.INSTANCE, RepoFileCall(file, repository, null), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = outcome as RepoResult
                if (response is RepoSuccess) {
                    // response.data must be an UploadedFile here, or the cast throws
                    // ClassCastException.
                    val message = "Uploaded: " + (response.data as UploadedFile).name
                    activity.appendLog(message)
                    return Unit
                }
                if (response is RepoError) {
                    activity.appendLog(response.message)
                    return Unit
                }
                Unreachable.fail()
                return null
            }
            // Download into the cache directory
            2.toByte() -> {
                val outcome: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only the path is built here; the download call receives it after the
                    // repository.
                    val file = File(activity.cacheDir, "downloaded.txt")
                    val repository = activity.repo
                    invoked = true
                    outcome = CoroutineBuilders.withContext(IoScheduler.INSTANCE, RepoFileCall(repository, file, null), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = outcome as RepoResult
                if (response is RepoSuccess) {
                    activity.appendLog("Downloaded OK")
                    return Unit
                }
                if (response is RepoError) {
                    activity.appendLog(response.message)
                    return Unit
                }
                Unreachable.fail()
                return null
            }
            // Delete
            3.toByte() -> {
                val outcome: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = activity.repo
                    invoked = true
                    outcome = CoroutineBuilders.withContext(IoScheduler.INSTANCE, RepoCall(repository, null, 1), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = outcome as RepoResult
                if (response is RepoSuccess) {
                    activity.appendLog("Deleted OK")
                    return Unit
                }
                if (response is RepoError) {
                    activity.appendLog(response.message)
                    return Unit
                }
                Unreachable.fail()
                return null
            }
            // Create folder
            else -> {
                val outcome: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = activity.repo
                    invoked = true
                    // Reached for any caseId outside 0 to 3. RepoCall gets 0 here.
                    outcome = CoroutineBuilders.withContext(IoScheduler.INSTANCE, RepoCall(repository, null, 0), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = outcome as RepoResult
                if (response is RepoSuccess) {
                    activity.appendLog("Folder created")
                    return Unit
                }
                if (response is RepoError) {
                    activity.appendLog(response.message)
                    return Unit
                }
                Unreachable.fail()
                return null
            }
        }
    }
}
