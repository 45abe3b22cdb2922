/*
 * Writes RizGhestEntity1 rows for request.id, one per step of request.count, all with the same
 * amount. Dates start at request.firstDate and move by request.period through the stepper each
 * step.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class InsertRetryCoroutine(
    private val request: AlarmOwner,
    private val stepper: DateStepper
) {
    suspend fun invokeSuspend() {
        try {
            var currentDate = request.firstDate
            for (i in 1..request.count) {
                // A date of zero or below skips that row, but the date is still shifted below. A
                // count below 1 inserts nothing.
                if (currentDate > 0) {
                    val entity = RizGhestEntity1(request.id).apply {
                        amount = request.amount
                        date = currentDate
                    }
                    stepper.settings.dao.insert(entity)
                }
                currentDate = stepper.shiftDate(request.period, currentDate)
            }
        } catch (e: Exception) {
            // Cancellation passes through unlogged. Other failures are logged and then rethrown.
            if (e is CancellationException) throw e
            Logger2.logError(e.message, "125-2:57 AM-insertIntoRizGhest", "7676==>ERROR ")
            throw e
        }
    }
}
