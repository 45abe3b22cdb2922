/*
 * Counts down from 100 to 0 once per second, storing each value in the target and showing it
 * through DebtReminderTask on the main thread, then sets timeLeft to -1 and runs
 * TimerFinishCoroutine.
 */
package unnamed

import com.lorvanex.uncat.ClickTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class CountdownTimerCoroutine(
    private val target: ClickTarget,
) {
    suspend operator fun invoke() {
        // The loop includes 0, so 101 ticks run; for example, 75 gives minutes 1 and seconds 15.
        var remaining = 100
        while (remaining >= 0) {
            val timeCode = remaining
            target.timeLeft = timeCode.toInt()

            val minutes = timeCode / 60
            val seconds = timeCode % 60

            // Seconds come first, so 75 shows as "15 : 1".
            val text = "$seconds : $minutes"

            withContext(Dispatchers.Main) {
                DebtReminderTask(target, text, null, 0).invoke()
            }

            delay(1000L)
            remaining -= 1
        }

        target.timeLeft = -1
        withContext(Dispatchers.Main) {
            TimerFinishCoroutine(target, null, 0).invoke()
        }
    }
}
