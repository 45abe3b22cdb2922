/*
 * A suspend-lambda class in which switchId picks one of five bodies, each pushing Boolean values
 * into flows on a shared ScreenStateHolder. Ids 0 and 3 set loadingFlow true, id 1 sets totalFlow
 * true and then loadingFlow false, id 2 sets imageFlow true, and id 4 or any other id sets
 * loadingFlow false. invoke and create always build a fresh instance with the same holder and id,
 * and each body returns Unit directly.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ToggleCoroutine extends SuspendLambdaBase implements Function2 {
   public final byte switchId;
   public final ScreenStateHolder screenState;

   public ToggleCoroutine(ScreenStateHolder screenState, Continuation completion, byte switchId) {
      super(2, completion);
      this.switchId = switchId;
      this.screenState = screenState;
   }

   /** Runs the body at once on the caller's thread. */
   public final Object run() {
      return invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Every branch does the same thing: it copies this lambda for the given completion through
    * create and runs the copy's body with Unit, returning Unit without awaiting anything.
    */
   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      byte switchId = this.switchId;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation completion = (Continuation)completionArg;
      switch(switchId) {
         case 0:
            ((ToggleCoroutine)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         case 1:
            ((ToggleCoroutine)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         case 2:
            ((ToggleCoroutine)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         case 3:
            ((ToggleCoroutine)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         case 4:
         default:
            ((ToggleCoroutine)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * A new instance per call gives each run its own completion; the value argument, the scope when
    * called from invoke, is ignored.
    */
   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte switchId = this.switchId;
      ScreenStateHolder screenState = this.screenState;
      switch(switchId) {
         case 0:
            return (Continuation)(new ToggleCoroutine(screenState, completion, (byte)0));
         case 1:
            return (Continuation)(new ToggleCoroutine(screenState, completion, (byte)1));
         case 2:
            return (Continuation)(new ToggleCoroutine(screenState, completion, (byte)2));
         case 3:
            return (Continuation)(new ToggleCoroutine(screenState, completion, (byte)3));
         case 4:
         default:
            return (Continuation)(new ToggleCoroutine(screenState, completion, (byte)4));
      }
   }

   /**
    * Each branch calls ResultUtils.throwOnFailure on result before touching any flow, so a failed
    * result stops the body before a flag changes.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      byte switchId = this.switchId;
      Unit unit = Unit.INSTANCE;
      ScreenStateHolder screenState = this.screenState;
      switch(switchId) {
         case 0:
            ResultUtils.throwOnFailure(result);
            screenState.loadingFlow.i(Boolean.TRUE);
            return unit;
         case 1:
            ResultUtils.throwOnFailure(result);
            screenState.totalFlow.i(Boolean.TRUE);
            screenState.loadingFlow.i(Boolean.FALSE);
            return unit;
         case 2:
            ResultUtils.throwOnFailure(result);
            screenState.imageFlow.i(Boolean.TRUE);
            return unit;
         case 3:
            ResultUtils.throwOnFailure(result);
            screenState.loadingFlow.i(Boolean.TRUE);
            return unit;
         case 4:
         default:
            ResultUtils.throwOnFailure(result);
            screenState.loadingFlow.i(Boolean.FALSE);
            return unit;
      }
   }
}
