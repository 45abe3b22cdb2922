/*
 * Wraps each command so that its finally block passes the next queued task to the wrapped
 * executor. Tasks therefore run in the order they were submitted, one at a time, even when one
 * throws.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs its tasks one after another on the given executor. */
class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(Runnable {
            try {
                command.run()
            } finally {
                scheduleNext()
            }
        })
        // Only an idle executor starts the chain here.
        if (active == null) scheduleNext()
    }

    @Synchronized
    private fun scheduleNext() {
        active = tasks.poll()
        active?.let(executor::execute)
    }
}
