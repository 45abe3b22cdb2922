package unnamed;

/** A suspending block of the code (the runtime's SuspendLambda): invoke(receiver, completion) runs a copy made by create. */
public abstract class SuspendingBlock extends Continuation2 implements kotlin.jvm.functions.Function2 {
    public final int arity;

    public SuspendingBlock(int arity, Object completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public abstract Object invoke(Object receiver, Object completion);

    public CoroutineFrame create(CoroutineFrame completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
