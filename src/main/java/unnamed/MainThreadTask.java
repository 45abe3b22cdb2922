package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main-thread step after the instalment plan of the details screen is deleted (kind 16): the
 * screen's view model is told through monthCache, which the details screen observes.
 */
public final class MainThreadTask implements Function2<Object, Object, Object> {
    public final DateStepper owner;
    public final byte kind;

    public MainThreadTask(DateStepper owner, Object completion, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        owner.getMonthCache().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
