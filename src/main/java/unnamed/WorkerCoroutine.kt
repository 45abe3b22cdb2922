/*
 * Mode 0 calls ErrorLog.fail and returns null; any other mode returns the worker's doWork result.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerCoroutine(
    private val worker: CoroutineWorker,
    private val mode: Byte
) {
    suspend fun invokeSuspend(): Any? {
        if (mode == 0.toByte()) {
            ErrorLog.fail("Not implemented")
            return null
        }
        return worker.doWork()
    }
}
