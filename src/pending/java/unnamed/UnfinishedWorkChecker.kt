package unnamed

import kotlinx.coroutines.delay

class UnfinishedWorkChecker(
    private var lastError: Throwable?,
    private var retryCount: Long
) {
    suspend fun invokeSuspend(): Boolean {
        WorkLogger.get().error(WorkConstants.TAG, "Cannot check for unfinished work", lastError)
        // Back-off grows linearly with the attempt count, capped at the maximum delay
        val multiplier = retryCount * 30000L
        // A retryCount of 3 waits 90,000 ms unless MAX_DELAY is lower. Always returns true.
        delay(minOf(multiplier, WorkConstants.MAX_DELAY))
        return true
    }
}
