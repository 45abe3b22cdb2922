package unnamed

import android.content.Context
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.lorvanex.R
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

/*
 * Moved here out of SuspendTaskRunner.kt: the roles of the library suspend blocks that
 * the shrinker merged into SuspendTaskRunner: kotlinx.coroutines' channel flow (kind 0) and
 * blocking start (kind 6), DataStore's update (kind 1), concurrent-futures' launched future
 * (kind 3), WorkManager's network constraint (kind 4) and constraints tracker (kind 15, the old
 * else branch), and lifecycle's main-thread source hand-over (kind 5). No app code builds these
 * kinds (the two copies that do, in DebtReminderTask and EncryptionRecordAdapter, are library
 * copies themselves), and their ~60 types are internals of those libraries. This file stays out
 * of the build (see the README). Like SuspendTaskRunner, the class is a SuspendBlock and a
 * BinaryFunction (invoke, create and invokeSuspend override theirs), with SuspendTaskRunner's
 * resumed, kind, third, first and second fields and its five-argument constructor.
 */
private class SuspendTaskRunnerLibraryRoles : SuspendBlock, BinaryFunction {
    var resumed: Boolean = false
    val kind: Byte
    val third: Any?
    var first: Any? = null
    var second: Any? = null

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val typedReceiver: Any? =
            if (kind.toInt() == 4) receiver as ProducerCoroutine? else receiver as TaskScope?
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*>? {
        val third = this.third
        return when (kind.toInt()) {
            0 -> SuspendTaskRunner(second as FlowSink?, third as ChannelFlowSource?, completion, 0)
                .also { it.first = value }
            1 -> SuspendTaskRunner(second as PreferenceStore?, third as BinaryFunction?, completion, 1)
                .also { it.first = value }
            3 -> SuspendTaskRunner(second as BinaryFunction?, third as FutureCompleter?, completion, 3)
                .also { it.first = value }
            4 -> SuspendTaskRunner(second as NetworkConstraintController?, third as NetworkStateTracker?, completion, 4)
                .also { it.first = value as Continuation<*>? }
            5 -> SuspendTaskRunner(second as MainWorkSource?, third as MainWorkTarget?, completion, 5)
                .also { it.first = value }
            6 -> SuspendTaskRunner(second as DeferredResult?, third as BinaryFunction?, completion, 6)
                .also { it.first = value }
            else -> SuspendTaskRunner(first as ConstraintsTracker?, second as WorkSpecRef?, third as ConstraintListener?, completion, 15)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Any callee that returns this marker has suspended, so the block returns the marker
        // unchanged and is called again later with the result.
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // This is read once, before any branch runs. Each branch sets resumed to true just before
        // its suspending call, so a resume skips the setup and only takes the result.
        val resuming = resumed
        when (kind.toInt()) {
            0 -> {
                val unit = VoidResult.INSTANCE
                if (resuming) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = first as TaskScope
                    val collector = second as FlowSink?
                    val source = third as ChannelFlowSource
                    val context = source.context
                    val capacity = source.capacity
                    // A capacity of -3 is replaced by -2 for the produced channel; any other value
                    // passes through unchanged.
                    val produceCapacity = if (capacity != -3) capacity else -2
                    val overflow = source.overflow
                    val start = StartMode.ATOMIC
                    val block = ChannelBlock(source, null, 1)
                    val channel = ChannelFactory.create(produceCapacity, overflow, 4)
                    val newContext = ContextUtils.newCoroutineContext(scope.scopeContext(), context, true)
                    val defaultDispatcher = DispatcherHolder.DEFAULT
                    // A dispatcher is added only when the merged context is not already the
                    // default dispatcher and has no interceptor. This way the producer always has
                    // one to run on.
                    val producerContext =
                        if (newContext !== defaultDispatcher && newContext.get(InterceptorKey.KEY) == null) {
                            newContext.plus(defaultDispatcher)
                        } else {
                            newContext
                        }
                    val producer = ProducerCoroutine(producerContext, channel)
                    producer.start(start, producer, block)
                    // After this, the continuation no longer refers to the scope while it waits on
                    // emitAll.
                    first = null
                    resumed = true
                    val emitted = FlowViewUtils.emitAll(collector, producer, true, this)
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                if (resuming) {
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                val store = second as PreferenceStore
                val scope = first as TaskScope
                val ack = CoroutineBridges.newDeferred()
                val state = store.stateHolder.currentValue()
                val message = UpdateMessage(third as BinaryFunction?, ack, state, scope.scopeContext())
                val actor = store.actor
                // trySend never suspends. A closed channel rethrows its cause, or a
                // ClosedSendException when it closed without one, and any other failure is
                // reported as an illegal state.
                val offered = (actor.queue as BufferedChannel).trySend(message)
                if (offered is ClosedResult) {
                    throw offered.cause ?: ClosedSendException("Channel was closed normally")
                }
                if (offered is FailedResult) {
                    StateErrors.illegalState("Check failed.")
                    return null
                }
                // The first queued message starts the consumer.
                if (((actor.remaining as AtomicBox).value as AtomicInteger).getAndIncrement() == 0) {
                    // The counter is raised once per message. Only a value of 0 before the raise
                    // launches the consumer, so messages that find it already running do not start
                    // a second one.
                    CoroutineBuilders.launch(actor.scope as TaskScope, null, null, ActorConsumeBlock(actor, null, 2), 3)
                }
                resumed = true
                // The block's result is whatever the consumer completes ack with; on resume it is
                // returned as is.
                return ack.await(this)
            }
            3 -> {
                // The block's outcome always ends up in the completer: its value, a cancellation
                // of the future, or the exception. This path always returns VoidResult, and
                // failures reach callers only through the completer.
                val completer = third as FutureCompleter
                var scope: TaskScope? = null
                if (!resuming) {
                    CoroutineSupport.throwOnFailure(result)
                    scope = first as TaskScope?
                }
                try {
                    val value: Any?
                    if (resuming) {
                        CoroutineSupport.throwOnFailure(result)
                        value = result
                    } else {
                        val block = second as BinaryFunction
                        resumed = true
                        value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    completer.set(value)
                } catch (e: CancellationException) {
                    // The completer is marked as attempted before the cancel. Its references are
                    // cleared only when the future's delegate accepts the cancel.
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                return VoidResult.INSTANCE
            }
            4 -> {
                if (resuming) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val producer = first as ProducerCoroutine
                    val request = (second as NetworkConstraintController).constraints.networkRequest
                    // With no network request, the channel is closed at once and no callback is
                    // registered.
                    if (request == null) {
                        producer.close(null)
                        return VoidResult.INSTANCE
                    }
                    val tracker = third as NetworkStateTracker
                    val job = CoroutineBuilders.launch(producer, null, null, ChannelBlock(tracker, producer, null, 11), 3)
                    val callback = NetworkStateCallback(job, producer, 12)
                    val unregister: ClosingAction
                    // From API 30 on, one shared default network callback serves every request
                    // under LOCK. Older versions register a separate callback for each request.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val shared = SharedDefaultCallback.INSTANCE
                        val manager = tracker.connectivityManager
                        synchronized(SharedDefaultCallback.LOCK) {
                            val requests = SharedDefaultCallback.requests
                            // Only the first entry in the map registers the shared callback; later
                            // requests are just added to the map.
                            val wasEmpty = requests.isEmpty()
                            requests.put(callback, request)
                            // One default callback serves every request.
                            if (wasEmpty) {
                                WorkLog.get()
                                manager.registerDefaultNetworkCallback(shared)
                            }
                            WorkLog.get()
                            val capabilities: NetworkCapabilities?
                            if (SharedDefaultCallback.hasCapabilities) {
                                capabilities = SharedDefaultCallback.capabilities
                            } else {
                                capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                                SharedDefaultCallback.capabilities = capabilities
                                SharedDefaultCallback.hasCapabilities = true
                            }
                            // The initial state is delivered inside the lock. It counts as met
                            // only when the shared state is not blocked and the request can be
                            // satisfied by the current capabilities.
                            callback.onConstraintState(
                                if (!SharedDefaultCallback.blocked && request.canBeSatisfiedBy(capabilities)) {
                                    ConstraintsMet.INSTANCE
                                } else {
                                    ConstraintsNotMet(7)
                                }
                            )
                        }
                        unregister = DefaultCallbackRemoval(callback, manager, 8)
                    } else {
                        val manager = tracker.connectivityManager
                        val networkCallback = IndividualNetworkCallback(callback)
                        val registered = RegisteredFlag()
                        try {
                            WorkLog.get()
                            manager.registerNetworkCallback(request, networkCallback)
                            registered.value = true
                        } catch (e: RuntimeException) {
                            // Only an exception whose class name ends in TooManyRequestsException
                            // is absorbed. It is reported as not met and registered stays false,
                            // while any other runtime exception propagates.
                            if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                                throw e
                            }
                            WorkLog.get()
                            callback.onConstraintState(ConstraintsNotMet(7))
                        }
                        // registered records whether registration succeeded and is handed to the
                        // removal action.
                        unregister = CallbackRemoval(registered, manager, networkCallback, 1)
                    }
                    val closeBlock = AwaitCloseBlock(unregister, 1)
                    resumed = true
                    // The block waits here until the producer is closed; unregister is passed as
                    // the close action.
                    if (CoroutineBridges.awaitClose(producer, closeBlock, this) === suspended) {
                        return suspended
                    }
                }
                return VoidResult.INSTANCE
            }
            5 -> {
                if (resuming) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = first as TaskScope?
                    val immediate = MainDispatcherHolder.MAIN.immediate
                    val block = MainThreadBlock(second as MainWorkSource?, scope, third as MainWorkTarget?, null, 3)
                    resumed = true
                    if (CoroutineBuilders.withContext(immediate, block, this) === suspended) {
                        return suspended
                    }
                }
                return VoidResult.INSTANCE
            }
            6 -> {
                val deferred: DeferredResult
                val outcome: Any?
                if (resuming) {
                    // The deferred is kept in first across suspension. Any throwable from the
                    // block or the result, including a null block, becomes a ResultFailure, so the
                    // deferred is always completed either with the value or with
                    // CompletedWithError.
                    deferred = first as DeferredResult
                    outcome = try {
                        CoroutineSupport.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = first as TaskScope?
                    deferred = second as DeferredResult
                    val block = third as BinaryFunction?
                    outcome = try {
                        first = deferred
                        resumed = true
                        val value = block!!.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                val error = ResultSupport.exceptionOrNull(outcome)
                if (error == null) {
                    deferred.makeCompleting(outcome)
                } else {
                    deferred.makeCompleting(CompletedWithError(error, false))
                }
                return VoidResult.INSTANCE
            }
            else -> {
                val spec = second as WorkSpecRef?
                if (resuming) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val tracker = first as ConstraintsTracker
                    // Only controllers that constrain this spec are tracked, so spec!! is reached
                    // only for those.
                    val matching = tracker.controllers.filter { (it as ConstraintController).hasConstraint(spec) }
                    val flows = matching.map { (it as ConstraintController).track(spec!!.constraints) }
                    val sources = flows.toList().toTypedArray()
                    // distinctUntilChanged passes the combined state to the listener only when it
                    // changes.
                    val combined = FlowOps.distinctUntilChanged(CombinedFlows(sources, 2))
                    val collector = ConstraintStateCollector(third as ConstraintListener?, spec, 3)
                    resumed = true
                    if (combined.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return VoidResult.INSTANCE
            }
        }
    }
}
