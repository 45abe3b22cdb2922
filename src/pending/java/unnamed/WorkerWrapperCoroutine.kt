/*
 * Runs a worker's body as a hand-written suspend lambda and turns the outcome into a worker
 * result. The mode byte picks the role: mode 0 only calls runWorker, while any other mode starts a
 * mode-0 copy in the worker's context. That other mode then maps exceptions to retry or failure
 * results and hands the result to the task executor. isInvoked holds the resume state: false
 * before the first run, true when resumed with a suspended call's result.
 */
package unnamed

import java.util.concurrent.CancellationException

class WorkerWrapperCoroutine(
    private val worker: WorkRunner,
    continuation: CoroutineContinuation?,
    val mode: Byte,
) : SuspendLambdaBase(2, continuation), BinaryFunction {
    private var isInvoked = false

    /**
     * Builds a fresh instance through create, which ignores the scope, and starts it with the Unit
     * value, so every call begins in the unstarted state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle?
        val continuation = p2 as CoroutineContinuation?
        return (create(continuation, scope) as WorkerWrapperCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return WorkerWrapperCoroutine(worker, completion, mode)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = CoroutineState.COROUTINE_SUSPENDED
        when (this.mode.toInt()) {
            0 -> {
                var data = result
                if (this.isInvoked) {
                    CommonUtils.throwOnFailure(data)
                } else {
                    CommonUtils.throwOnFailure(data)
                    this.isInvoked = true
                    data = worker.runWorker(this)
                }
                return data
            }
            else -> {
                var data = result
                if (!this.isInvoked) {
                    // a failure passed in at start is rethrown, not turned into a worker result
                    CommonUtils.throwOnFailure(data)
                }
                val workerResult: WorkerResult? = try {
                    if (this.isInvoked) {
                        CommonUtils.throwOnFailure(data)
                    } else {
                        val context = this.worker.workerContext
                        val block = WorkerWrapperCoroutine(this.worker, null, 0.toByte())
                        this.isInvoked = true
                        // If the block suspends, this returns COROUTINE_SUSPENDED; on resume,
                        // isInvoked is true, so the result is checked at the branch above instead
                        // of running again.
                        data = CoroutineBuilders.runInContext(context, block, this)
                        if (data === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    data as WorkerResult?
                } catch (e: WorkerException) {
                    WorkerResultRetry(e.reason)
                } catch (e: CancellationException) {
                    // Kotlin's CancellationException is an alias of this JVM class, so coroutine
                    // cancellation ends as a failure and not as a retry.
                    WorkerResultFailure()
                } catch (e: Throwable) {
                    WorkLogger.get()
                        .error(WorkerWrapperTag.TAG, "Unexpected error in WorkerWrapper", e)
                    WorkerResultFailure()
                }
                return finish(workerResult)
            }
        }
    }

    private fun finish(s: WorkerResult?): Any {
        val g = worker.taskExecutor

        val c = WorkerResultCallback(s, worker, 1.toByte())
        // This coroutine's final value is whatever submit returns, not the WorkerResult, which
        // travels inside the callback.
        return g.submit(CallbackRunnable(c, 20.toByte()))
    }
}
