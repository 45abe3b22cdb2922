/*
 * Coroutine body that publishes the pair (rowIndex, colIndex), wrapped in an ip3, to
 * viewModel.liveData2. H makes a fresh copy through l and runs its u with gg5.a. u first passes
 * the incoming result to ResultUtils.throwIfFailure, then publishes and returns gg5.a.
 */
package unnamed;

public final class EmitIntPairContinuation extends SuspendLambdaBase implements u72 {
    public final int rowIndex;
    public final int colIndex;
    public final FactorViewModel2 viewModel;

    public EmitIntPairContinuation(FactorViewModel2 viewModel, int rowIndex, int colIndex, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }

    @Override
    public final Object H(Object scope, Object completion) {
        CoroutineScope3 coroutineScope = (CoroutineScope3) scope;
        EmitIntPairContinuation continuation = (EmitIntPairContinuation) l((kotlin.coroutines.Continuation) completion, coroutineScope);
        Object unit = gg5.a;
        continuation.u(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        // Each copy keeps the same view model and indices; the value argument is not stored.
        EmitIntPairContinuation copy = new EmitIntPairContinuation(viewModel, rowIndex, colIndex, continuation);
        return copy;
    }

    @Override
    public final Object u(Object result) {
        ResultUtils.throwIfFailure(result);
        viewModel.liveData2.publish(new ip3(new Integer(rowIndex), new Integer(this.colIndex)));
        return gg5.a;
    }
}
