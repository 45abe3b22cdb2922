/*
 * Runs a toggle on a ToggleSource under a lock from the repository, skipping the lock when the
 * source's check passes.
 */
package unnamed

class ToggleCoroutine2(
    private val kind: Byte,
    private val repository: CoroutineDispatcherHolder,
    private val callback: ActionHandler,
) {
    /**
     * The lock is taken only when check() returns false. The finally block runs the matching
     * release whether toggle returns or throws, so the guard is not left held after a failure.
     */
    suspend fun invoke(receiver: ToggleSource): Any? {
        val mode = ExecutionMode.IMMEDIATE
        if (!receiver.check()) {
            val guard = repository.lockGuard()
            guard.lock()
        }
        val result = try {
            receiver.toggle(mode, ToggleBlock(null, callback, kind))
        } finally {
            if (!receiver.check()) {
                val guard = repository.lockGuard()
                guard.owner.release(guard.key, guard.token)
            }
        }
        return result
    }
}
