package unnamed;

import kotlin.Unit;

/**
 * A suspending lambda of the code (the runtime's SuspendLambda): create, or l, copies it onto a
 * new completion, and invokeSuspend, or u, runs its body.
 */
public abstract class SuspendLambda extends Continuation2 {
    public final int arity;

    public SuspendLambda(int arity, Object completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation<Unit> create(Continuation<?> completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public kotlin.coroutines.Continuation<Object> l(kotlin.coroutines.Continuation<Object> completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return u(result);
    }

    public Object u(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }
}
