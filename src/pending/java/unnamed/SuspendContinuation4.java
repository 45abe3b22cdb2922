/*
 * Continuation object for BatchSyncController.sendBatch. Its fields hold the suspended call's
 * working values, and invokeSuspend stores the resumed value and re-enters sendBatch with this
 * continuation.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation4 extends Continuation2 {
    public int flags;
    public long length;
    public long offset;
    public Object result;
    public final BatchSyncController owner;

    public List items;
    public ChekType state;

    public SuspendContinuation4(BatchSyncController batchSyncController, Continuation2 continuation) {
        super(continuation);
        this.owner = batchSyncController;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags before re-entering, the pattern Kotlin coroutines use to mark
        // a resumed call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.sendBatch(0L, 0L, this, null, null, null);
    }
}
