/*
 * Holds one state value that is read and written through Unsafe at STATE_OFFSET, with null stored
 * as NullSentinel.value. Each collect claims a slot under the object lock and emits the state
 * whenever it differs from the last one emitted. Between changes it parks its continuation in the
 * slot. compareAndSet writes the state under the lock, then walks the slots outside it, marking
 * waiting slots NONE or resuming parked collectors. An odd sequence number lets updates that
 * arrive during a walk be folded into that walk. fuse returns this flow when the requested
 * buffering changes nothing, and otherwise wraps it in BufferedChannelFlow.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

@OptIn(InternalCoroutinesApi::class)
class StateFlowImpl constructor(initialState: Any?) : Flow<Any?>, FusibleFlow<Any?>, FlowCollector<Any?> {
    /**
     * getDeclaredField looks this field up by its exact name, so renaming it makes STATE_OFFSET
     * fail when the class is initialised.
     */
    @Volatile
    private var `_state$volatile`: Any? = initialState;
    /**
     * The array starts at 2 and doubles, and is never shrunk. An entry is reused once its slot
     * state is null.
     */
    var slots: Array<StateFlowSlot?>? = null;
    /**
     * collectorCount and nextSlotIndex are changed only under synchronized(this).
     */
    var collectorCount: Int = 0;
    var nextSlotIndex: Int = 0;
    /**
     * The sequence is even when no slot walk is running and odd while one is. Each update that
     * arrives during a walk adds 2.
     */
    var sequence: Int = 0

    companion object {
        @JvmField
        val STATE_OFFSET: Long =
            UnsafeAccess.unsafe.objectFieldOffset(StateFlowImpl::class.java.getDeclaredField("_state\$volatile"));
    }

    var value: Any?
        get() {
            val current = UnsafeAccess.unsafe.getObjectVolatile(this, STATE_OFFSET);
            return if (current === NullSentinel.value) null else current
        }
        set(newValue) {
            // An expect of null skips the comparison, so the setter always writes. A null value is
            // stored as the sentinel, so the stored state is never null.
            compareAndSet(null, newValue ?: NullSentinel.value)
        }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocateSlot();
        try {
            // Because the stored state is never null, a null oldState means nothing has been
            // emitted yet, so the first pass always emits.
            var oldState: Any? = null; // previously emitted T!! | NULL
            val collectorJob = currentCoroutineContext()[Job];
            while (true) {
                val newState = UnsafeAccess.unsafe.getObjectVolatile(this, STATE_OFFSET);
                collectorJob?.ensureActive();
                // The comparison uses equals, so an equal but distinct object is not emitted
                // again.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullSentinel.value) null else newState);
                    oldState = newState;
                }
                // A slot state is null (free), NONE (an update arrived), PENDING (waiting) or a
                // parked continuation. If the old value was NONE, an update came in since the last
                // read, so the loop rereads without suspending.
                val oldPending = slot.state.getAndSet(PENDING);
                if (oldPending !== NONE) {
                    suspendCancellableCoroutine<Any?> { cont ->
                        while (true) {
                            // If compareAndSet has already changed the slot from PENDING to NONE,
                            // the continuation is resumed at once rather than parked.
                            if (slot.state.compareAndSet(PENDING, cont)) {
                                return@suspendCancellableCoroutine
                            } else {
                                if (slot.state.get() != PENDING) {
                                    cont.resume(Unit);
                                    return@suspendCancellableCoroutine;
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            // Runs on cancellation or failure too. It frees the slot, and when the last collector
            // leaves it restarts the slot search at index 0.
            synchronized(this) {
                if (--collectorCount == 0) nextSlotIndex = 0;
                slot.state.set(null);
            };
            // Each non-null continuation in ColumnIndex.resumes is resumed after the lock has been
            // released.
            val resume = ColumnIndex.resumes;
            resume.forEach { slotToResume ->
                (slotToResume)?.resume(Unit);
            }
        }
    }

    override suspend fun emit(value: Any?) {
        this.value = value;
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // Returns this for capacity 0, 1 or BUFFERED with DROP_OLDEST, or for RENDEZVOUS or
        // OPTIONAL_CHANNEL with SUSPEND. For example, capacity 10 with SUSPEND is wrapped.
        return if (((capacity >= 0 && capacity < 2) || capacity == Channel.BUFFERED) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == Channel.RENDEZVOUS || capacity == Channel.OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND
        )  this else BufferedChannelFlow(this, context, capacity, onBufferOverflow);
    }
    private fun allocateSlot(): StateFlowSlot {
        val attacheSlot = synchronized(this) {
            var slots: Array<StateFlowSlot?>? = this.slots ?: run {
                val new = arrayOfNulls<StateFlowSlot?>(2);
                this.slots = new;
                new;
            };
            // For example, a third collector arriving while two are active grows the array from 2
            // to 4 entries.
            if (collectorCount >= slots!!.size) {
                slots = slots!!.copyOf(slots!!.size shl 1);
                this.slots = slots;
            }
            var index = nextSlotIndex;
            var slot: StateFlowSlot;
            // Searches from nextSlotIndex, wrapping to 0, and takes the first slot whose state is
            // null. An empty array entry gets a new StateFlowSlot.
            while (true) {
                slot = slots!![index] ?: StateFlowSlot().also { slots!![index] = it };
                index++;
                if (index >= slots!!.size) index = 0;
                if (slot.state.get() == null) break;
            }
            // PENDING marks the slot as taken before the lock is released.
            slot.state.set(PENDING);
            nextSlotIndex = index;
            collectorCount++;
            slot
        };

        return attacheSlot;
    }

    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = UnsafeAccess.unsafe.getObjectVolatile(this, STATE_OFFSET);
            if (expect != null && oldState != expect) return false;
            // Writing an equal value changes nothing: no write and no wake-ups, and it returns
            // true.
            if (oldState == update) return true;
            UnsafeAccess.unsafe.putObjectVolatile(this, STATE_OFFSET, update);
            curSequence = sequence;
            // An even sequence makes this caller the walker. An odd one means another caller is
            // walking. For example, with a walk running at 1, two updates raise the sequence to 5.
            // The walker sees 5 and walks again, then ends with 6.
            if ((curSequence and 1) == 0) {
                curSequence++;
                this.sequence = curSequence;
                curSlots = slots;
            } else {
                this.sequence = curSequence + 2;
                return true;
            }
        }
        // The walk runs outside the lock, so resumed collectors do not run while the monitor is
        // held.
        while (true) {
            (curSlots)?.forEach { slot ->
                (slot)?.also { slot ->
                    val state = slot.state;
                    while (true) {
                        val current = (state.get()) ?: break;
                        if (current === NONE) break;
                        // PENDING becomes NONE so that the collector rereads the state instead of
                        // parking. The step is retried if the collector changed the slot in the
                        // meantime.
                        if (current === PENDING) {
                            if (state.compareAndSet(current, NONE)) break;
                            continue;
                        }
                        var notDone = true;
                        do {
                            // A parked continuation is swapped for PENDING before it is resumed,
                            // so the collector starts its next wait from PENDING.
                            if (state.compareAndSet(current, PENDING)) {
                                val onCollected = (current) as CancellableContinuation<Unit>;
                                onCollected.resume(Unit);
                                notDone = false;
                                break
                            }
                        } while (state.get() === current);
                        if (!notDone) break;
                        continue;
                    }
                }
            };
            synchronized(this) {
                val curSequence2 = sequence;
                // The walk ends only when no update came in during it. The sequence becomes even
                // again, and otherwise the walk repeats over the current slots.
                if (curSequence2 == curSequence) {
                    sequence = curSequence + 1;
                    return true;
                }
                curSequence = curSequence2;
                curSlots = slots;
            }
        }
    }
}
