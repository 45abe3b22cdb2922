package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The frame of a suspending call (the runtime's ContinuationImpl): resuming it runs invokeSuspend
 * again with the result, and what that returns, unless it suspends once more, resumes the frame
 * that made the call.
 */
public abstract class Continuation2 implements CoroutineFrame {
    public final Object completion;

    public Continuation2(Object completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        if (completion instanceof kotlin.coroutines.Continuation) return ((kotlin.coroutines.Continuation<?>) completion).getContext();
        if (completion instanceof Continuation) return ((Continuation<?>) completion).getContext();
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        resume(completion, outcome);
    }

    /** Hands a result (a value, or a failure as the runtime boxes it) to a continuation of either kind. */
    @SuppressWarnings("unchecked")
    public static void resume(Object target, Object result) {
        if (target instanceof kotlin.coroutines.Continuation) ((kotlin.coroutines.Continuation<Object>) target).resumeWith(result);
        else if (target instanceof Continuation) ((Continuation<Object>) target).resumeWith(result);
        else ResultKt.throwOnFailure(result);
    }

    /** A frame standing for a continuation of the library: what resumes it resumes that one. */
    public static final class Bridge extends Continuation2 {
        public Bridge(Object target) {
            super(target);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }
    }
}
