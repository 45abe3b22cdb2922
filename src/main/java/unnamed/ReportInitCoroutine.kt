/*
 * Runs one of several loads for a BatchSyncController, chosen by the stage given at construction,
 * and hands the result to a UI task on Main. The loads themselves run in the caller's context, and
 * only the hand-off switches to Dispatchers.Main. Stages 0 to 2 rethrow cancellation and log any
 * other error, while every other stage has no catch.
 */
package unnamed

import android.util.Log
import com.lorvanex.topic.DaoTopic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ReportInitCoroutine(
    private val stage: Byte,
    private val owner: BatchSyncController,
) : suspend () -> Unit {

    /** The form the screen launches: owner, completion (unused), stage. */
    constructor(owner: BatchSyncController, completion: Any?, stage: Byte) : this(stage, owner)

    /**
     * This delegates to run so the instance can be launched as a plain suspend () -> Unit.
     */
    override suspend fun invoke() = run()

    suspend fun run() {
        when (stage.toInt()) {
            0 -> {
                try {
                    val shouldSuspend = owner.retryPolicy.checkThreshold()
                    withContext(Dispatchers.Main) {
                        SuspendTask(18, null, owner, shouldSuspend).run()
                    }
                } catch (error: Exception) {
                    // Cancellation is rethrown so it propagates to the caller instead of being
                    // logged as an error.
                    if (error is CancellationException) throw error
                    ErrorLogger.stampedLog(
                        error.message,
                        "213-1:41 AM-chekIsLock",
                        "7676==>ERROR ",
                    )
                }
            }

            1 -> {
                try {
                    val summary = owner.clock.loadDebtSummary(owner.current)
                    withContext(Dispatchers.Main) {
                        Coroutines.run(ExecuteSuspendTask(13, null, owner, summary), this)
                    }
                } catch (error: Exception) {
                    if (error is CancellationException) throw error
                    Log.e("7676==>ERROR ", error.message.toString())
                }
            }

            2 -> {
                try {
                    val arz = owner.uploadQueue.loadCurrentArz()
                    // The screen receives a new record with id -1 that copies only the code of the
                    // current one, not the loaded record itself.
                    val emptyArz = ArzRecord()
                    emptyArz.id = -1L
                    emptyArz.code = arz.code
                    withContext(Dispatchers.Main) {
                        Coroutines.run(ExecuteSuspendTask(14, null, owner, emptyArz), this)
                    }
                } catch (error: Exception) {
                    if (error is CancellationException) throw error
                    ErrorLogger.stampedLog(
                        error.message,
                        "228-9:03 AM-getDefaultArz",
                        "7676==>ERROR ",
                    )
                }
            }

            else -> {
                // Any stage other than 0, 1 or 2 lands here. If the target is not a DaoTopic the
                // cast throws, and with no catch in this branch the exception reaches the caller.
                val topics = (owner.remoteApi.target as DaoTopic).getAllTopics()
                withContext(Dispatchers.Main) {
                    TopicListBlock(owner, topics, null, 1).run()
                }
            }
        }
    }
}
