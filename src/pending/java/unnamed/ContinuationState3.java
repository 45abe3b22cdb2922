/*
 * Carries state for a suspended DataSyncRepository.fetchBatch call. resume stores the incoming
 * result, marks resumeCount and re-enters fetchBatch with this object as the continuation, passing
 * 0L and null for the other arguments.
 */
package unnamed;

import java.util.List;

public final class ContinuationState3 extends Continuation2 {

   /**
    * The cursor, pending items and collector fields keep their values across suspension for
    * fetchBatch to read back on re-entry.
    */
   public long cursorHigh;
   public long cursorLow;
   public List pendingItems;
   public ChekType collector;
   public Object result;
   public int resumeCount;
   public final DataSyncRepository repository;

   public ContinuationState3(DataSyncRepository repository, Continuation2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // sign bit marks the state as resumed
      this.resumeCount |= Integer.MIN_VALUE;
      return this.repository.fetchBatch(0L, 0L, this, null, null, null);
   }
}
