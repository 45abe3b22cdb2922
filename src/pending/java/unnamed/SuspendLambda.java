package unnamed;

import kotlin.Unit;

/** A suspending lambda of the code (the runtime's SuspendLambda): create copies it onto a new completion. */
public abstract class SuspendLambda extends Continuation2 {
    public final int arity;

    public SuspendLambda(int arity, Object completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation<Unit> create(Continuation<?> completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
