/*
 * Exposes Apache POI text-function logic as a FreeRefFunction: evaluate passes its argument array
 * and evaluation context straight to TextFunction.a and returns that result unchanged.
 */
package unnamed;

import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.FreeRefFunction;
import org.apache.poi.ss.formula.functions.TextFunction;

public final class TextFunctionEvaluator implements FreeRefFunction {
    @Override
    public final ValueEval evaluate(ValueEval[] valueEvalArr, OperationEvaluationContext operationEvaluationContext) {
        return TextFunction.a(valueEvalArr, operationEvaluationContext);
    }
}
