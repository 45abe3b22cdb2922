/*
 * Wraps a Fixed1ArgFunction and two fixed int arguments as a java.util.function.Function, so one
 * ValueEval can later be passed through the function's static a helper.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.ss.formula.eval.UnaryMinusEval;
import org.apache.poi.ss.formula.eval.UnaryPlusEval;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Fixed1ArgFunction;
import org.apache.poi.ss.formula.functions.Value;

public final class Fixed1ArgAdapter implements Function {

    public final Fixed1ArgFunction function;
    public final int firstArg;
    public final int secondArg;
    public final byte kind;


    public Fixed1ArgAdapter(Fixed1ArgFunction eval, int firstArg, int secondArg,
                            byte kind
    ) {
        this.kind = kind;
        this.function = eval;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 0 expects a UnaryMinusEval, kind 1 a UnaryPlusEval, and any other value a Value. A
     * mismatch throws ClassCastException, as does an argument that is not a ValueEval.
     */
    @Override
    public Object apply(Object obj) {

        switch (kind) {
            case 0:
                return UnaryMinusEval.a((UnaryMinusEval) function, firstArg,
                        secondArg, (ValueEval) obj);

            case 1:
                return UnaryPlusEval.a((UnaryPlusEval) function, firstArg,
                        secondArg, (ValueEval) obj);

            default:
                return Value.a((Value) function, firstArg, secondArg,
                        (ValueEval) obj);
        }

    }
}
