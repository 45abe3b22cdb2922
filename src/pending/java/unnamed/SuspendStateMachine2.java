/*
 * Holds the state of a suspended UuidGenerator.generate call. invokeSuspend records the resumed
 * result, sets the sign bit of labelBits and calls generate again with null arguments and this
 * object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SuspendStateMachine2 extends Continuation2 {
   public Object savedValue;
   public CoroutineContext continuation;
   public Object savedArg;
   public Object result;
   public int labelBits;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.labelBits |= Integer.MIN_VALUE;
      return UuidGenerator.generate(null, null, null, null, this);
   }

   public SuspendStateMachine2(Continuation $completion) {
      super($completion);
   }
}
