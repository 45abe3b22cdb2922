package unnamed;

/**
 * Base of the code's suspending lambdas (the runtime's SuspendLambda). A lambda is entered by
 * invoke(receiver, completion); the code names the later steps in several ways, so each step has
 * a default that hands on to its other name, and the runtime's own refusal where none is written.
 */
public class SuspendLambdaBase extends Continuation2 implements kotlin.jvm.functions.Function2 {
    public final int arity;

    public SuspendLambdaBase(int arity) {
        this(arity, null);
    }

    public SuspendLambdaBase(int arity, Object completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return invoke((CoroutineScope2) receiver, (kotlin.coroutines.Continuation<? super Object>) completion);
    }

    /** The body of a lambda written as a suspending function of its scope. */
    public Object invoke(CoroutineScope2 scope, kotlin.coroutines.Continuation<? super Object> completion) {
        throw new UnsupportedOperationException("invoke has not been overridden");
    }

    public Continuation create(Continuation completion, Object value) {
        return createCoroutine(completion, value);
    }

    public Continuation createCoroutine(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation2 create(CoroutineContinuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return runSuspend(result);
    }

    public Object runSuspend(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }
}
