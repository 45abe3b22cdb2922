package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.Build
import android.util.Log
import com.lorvanex.R
import com.lorvanex.product.DaoProduct
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.security.cert.CertificateException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern

/*
 * Moved here out of BackupFile.kt: the roles of two library suspend blocks that the shrinker
 * merged into BackupFile: kotlinx.coroutines' Mutex.withLock (variant 0) and WorkManager's wait
 * for a worker's foreground info before it runs (variant 8, the old else branch). No app code
 * builds these variants, and their types (the shrunk fh3, o65, p63, y46, h46, wt1, w56 ...) are
 * internals of those libraries. This file stays out of the build (see the README). Like
 * BackupFile, the class is a SuspendLambda (its constructors pass arity 2 and the completion to
 * it, and l and u override its create and invokeSuspend) with BackupFile's label, variant,
 * target, argument, extra and spilled fields, and l copies variants 0 and 8 with this class's own
 * constructors.
 * Variant 3 (moved later, unchanged, 119 lines) is Room's invalidation-tracker flow: it counts the
 * observers of each table (ta5 the tracker, its h the observed-table states), syncs the triggers
 * and forwards the invalidated tables to the collector; no app code builds it.
 */
private class BackupFileLibraryRoles : SuspendLambda {
    @JvmField
    var label: Byte = 0

    @JvmField
    val variant: Byte

    @JvmField
    var target: Any? = null

    @JvmField
    val argument: Any?

    @JvmField
    var extra: Any? = null

    @JvmField
    var spilled: Any? = null

    /**
     * The worker is stored in spilled, and the else branch of u reads it from there.
     */
    constructor(worker: p63?, spec: y46?, updater: h46?, context: Context?, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        variant = 8
        spilled = worker
        target = spec
        extra = updater
        argument = context
    }

    constructor(mutex: fh3?, task: o65?, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        variant = 0
        target = mutex
        argument = task
    }

    override fun l(completion: kotlin.coroutines.Continuation<Any?>, value: Any?): kotlin.coroutines.Continuation<Any?> {
        val argument = this.argument
        when (variant.toInt()) {
            0 -> return BackupFileLibraryRoles(target as fh3, argument as o65, completion)
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val copy = BackupFile(target as ta5, extra as IntArray, argument as Array<String>, completion, 3)
                copy.spilled = value
                return copy
            }
            else -> return BackupFileLibraryRoles(spilled as p63, target as y46, extra as h46, argument as Context, completion)
        }
    }

    override fun u(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // Runs the task while holding the mutex.
                val suspended = un0.COROUTINE_SUSPENDED
                val mutex: fh3
                val task: o65
                when (label.toInt()) {
                    0 -> {
                        u64.K(result)
                        mutex = target as fh3
                        task = argument as o65
                        spilled = mutex
                        extra = task
                        label = 1
                        if (mutex.c(this) == suspended) return suspended
                    }
                    1 -> {
                        task = extra as o65
                        mutex = spilled as fh3
                        u64.K(result)
                    }
                    2 -> {
                        val held = spilled as fh3
                        try {
                            u64.K(result)
                        } catch (e: Throwable) {
                            held.e(null)
                            throw e
                        }
                        held.e(null)
                        return gg5.a
                    }
                    else -> {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome: Any?
                try {
                    val block = qq(task, null, 13)
                    // The mutex is kept in spilled so that resuming at label 2 can call e(null).
                    // The task is cleared because it is not needed after the block starts.
                    spilled = mutex
                    extra = null
                    label = 2
                    outcome = hv.d(block, this)
                } catch (e: Throwable) {
                    mutex.e(null)
                    throw e
                }
                if (outcome == suspended) return suspended
                mutex.e(null)
                return gg5.a
            }
            3 -> {
                // Registers observers for the tables, collects changes, and unregisters them when collection ends.
                val tableIds = extra as IntArray
                val tracker = target as ta5
                val suspended = un0.COROUTINE_SUSPENDED
                val failure: Throwable = run cleanup@{
                    val collector: vr1
                    var context: Any? = result
                    var needsSync = true
                    when (label.toInt()) {
                        0 -> {
                            u64.K(result)
                            collector = spilled as vr1
                            val states = tracker.h
                            val lock = states.a
                            lock.lock()
                            val shouldSync: Boolean
                            try {
                                var added = false
                                for (tableId in tableIds) {
                                    // The per-table count goes up once for each registration; only
                                    // the step from 0 to 1 marks the state as changed. For
                                    // example, two collectors on table 5 leave b[5] at 2, and only
                                    // the first of them sets d.
                                    if (states.b[tableId]++ == 0L) {
                                        states.d = true
                                        added = true
                                    }
                                }
                                // A sync is needed when a table was newly observed or when d or f
                                // was already set by earlier work. If neither holds, the sync
                                // through ub2.j and a5 is skipped.
                                shouldSync = added || states.d || states.f
                            } finally {
                                lock.unlock()
                            }
                            if (shouldSync) {
                                spilled = collector
                                label = 1
                                context = ub2.j(tracker.a, false, this)
                                if (context == suspended) return suspended
                            } else {
                                needsSync = false
                            }
                        }
                        1 -> {
                            collector = spilled as vr1
                            u64.K(result)
                        }
                        2 -> {
                            collector = spilled as vr1
                            u64.K(result)
                            needsSync = false
                        }
                        3 -> try {
                            u64.K(result)
                            // Resuming at label 3 never ends normally. It always throws, so the
                            // unregister block below runs on every exit from collection.
                            throw fj0(0)
                        } catch (e: Throwable) {
                            return@cleanup e
                        }
                        else -> {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (needsSync) {
                        val sync = a5(tracker, null, 11)
                        spilled = collector
                        label = 2
                        if (mi5.b0(context as ln0, sync, this) == suspended) return suspended
                    }
                    try {
                        val seen = l54()
                        val channel = tracker.i
                        @Suppress("UNCHECKED_CAST")
                        val forward = uc0(seen, collector, argument as Array<String>, extra as IntArray)
                        spilled = null
                        label = 3
                        channel.u(forward, this)
                        // The return value of channel.u is not checked. This step always reports
                        // suspension and leaves only through the resume at label 3.
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // The cleanup runs for every failure after registration, including the throw at
                // label 3. This keeps the counts balanced with the increments above.
                val states = tracker.h
                val lock = states.a
                lock.lock()
                try {
                    var removed = false
                    for (tableId in tableIds) {
                        // This undoes the increment made at registration for the same tableIds.
                        // Only the step from 1 to 0, when the last collector of a table leaves,
                        // marks the state as changed.
                        if (states.b[tableId]-- == 1L) {
                            states.d = true
                            removed = true
                        }
                    }
                    if (!removed && !states.d) {
                        val pending = states.f
                    }
                } finally {
                    lock.unlock()
                }
                // The original failure is rethrown after the tables are unregistered.
                throw failure
            }
            else -> {
                // Waits for the worker's foreground info and applies it before the work runs.
                val spec = target as y46
                val worker = spilled as p63
                val suspended = un0.COROUTINE_SUSPENDED
                var info: Any? = result
                when (label.toInt()) {
                    0 -> {
                        u64.K(result)
                        val infoFuture = worker.a()
                        label = 1
                        info = w56.a(infoFuture, worker, this)
                        if (info == suspended) return suspended
                    }
                    1 -> u64.K(result)
                    2 -> {
                        u64.K(result)
                        // The value from the future becomes the result of the whole body.
                        return result
                    }
                    else -> {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val foregroundInfo = info as wt1?
                if (foregroundInfo == null) {
                    throw IllegalStateException(ln3.r(StringBuilder("Worker was marked important ("), spec.c,
                        ") but did not provide ForegroundInfo"))
                }
                val tag = g46.a
                l83.c()
                val updater = extra as h46
                val context = argument as Context
                val id = worker.b.a
                val executor = updater.a.j as ii
                val task = wd4(updater, id, foregroundInfo, context, 1)
                val future = vb2.n(bt(executor, "setForegroundAsync", task, 3))
                val state = future.j
                // The label is set before the future may suspend, so that resuming returns the
                // future's result.
                label = 2
                try {
                    // An already completed future returns its value without suspending.
                    if (state.isDone()) {
                        return w1.f(future)
                    }
                } catch (e: ExecutionException) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    val error = u03()
                    nm2.K(error, nm2::class.java.name)
                    throw error
                }
                // Otherwise the body suspends until the future completes.
                val continuation = la0(1, rb2.r(this))
                state.a(d8(future, continuation, 21, false), s81.INSTANCE)
                continuation.y(nx0(future, 1))
                return continuation.u()
            }
        }
    }
}
