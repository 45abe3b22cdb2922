package unnamed;

/** A suspending lambda of the code (SuspendLambdaBase) under the name some lambdas extend. */
public class SuspendBlock extends SuspendLambdaBase {
    public SuspendBlock(int arity, Object completion) {
        super(arity, completion);
    }

    public SuspendContinuation create(SuspendContinuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
