package unnamed

import android.os.Handler
import java.util.concurrent.Executor

/** A shrunk holder of executors; kind 0 runs its tasks on the main-thread handler of a task executor (FactorRepository kind 20). */
class TaggedTask(@JvmField val target: Any, @JvmField val kind: Byte) : Executor {
    override fun execute(command: Runnable) {
        if (kind.toInt() != 0) throw UnsupportedOperationException("TaggedTask kind $kind")
        ((target as FactorRepository).third as Handler).post(command)
    }
}
