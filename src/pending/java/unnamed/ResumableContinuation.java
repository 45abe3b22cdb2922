/*
 * Continuation for a suspended repository call. When resumed, it stores the result, sets the sign
 * bit of label, and calls checkpointWal again with itself.
 */
package unnamed;

public final class ResumableContinuation
extends Continuation2 {
   public Object result;
   public int label;
   public final ApiHolder2 repository;

   public ResumableContinuation(ApiHolder2 repository, Continuation2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in the sign bit leaves the lower bits of label unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.repository.checkpointWal(this);
   }
}
