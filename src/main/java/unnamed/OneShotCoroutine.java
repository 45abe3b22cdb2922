/*
 * A two-argument suspend lambda that, when run, writes its stored string into the owner's
 * factorList and then sets naghdList to false. invoke builds a fresh copy bound to the caller's
 * continuation through createCoroutine and runs that copy's runSuspend with Unit at once, so the
 * instance invoke is called on never touches the owner itself. mode is carried from instance to
 * copy and picks a switch branch in each method, yet every branch takes the same steps.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class OneShotCoroutine extends SuspendLambdaBase implements Function2 {
    /**
     * Branch selector; createCoroutine keeps 0 to 5 as they are and turns any other value into 6,
     * so mode 9 or -1 yields a copy with mode 6.
     */
    public final byte mode;
    public final ThemeViewModel owner;
    public final String name;

    public OneShotCoroutine(ThemeViewModel themeViewModel, String newSrc, Continuation continuation, byte b) {
        // Arity 2 matches Function2: the scope and the continuation that invoke receives.
        super(2, continuation);
        this.mode = b;
        this.owner = themeViewModel;
        this.name = newSrc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        // The scope is cast but only handed to createCoroutine, which ignores it.
        CoroutineScope3 coroutineScope = (CoroutineScope3) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((OneShotCoroutine) createCoroutine(continuation, coroutineScope)).runSuspend(unit);
                return unit;
            case 1:
                ((OneShotCoroutine) createCoroutine(continuation, coroutineScope)).runSuspend(unit);
                return unit;
            case 2:
                ((OneShotCoroutine) createCoroutine(continuation, coroutineScope)).runSuspend(unit);
                return unit;
            case 3:
                ((OneShotCoroutine) createCoroutine(continuation, coroutineScope)).runSuspend(unit);
                return unit;
            case 4:
                ((OneShotCoroutine) createCoroutine(continuation, coroutineScope)).runSuspend(unit);
                return unit;
            case 5:
                ((OneShotCoroutine) createCoroutine(continuation, coroutineScope)).runSuspend(unit);
                return unit;
            default:
                ((OneShotCoroutine) createCoroutine(continuation, coroutineScope)).runSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation createCoroutine(Continuation continuation, Object obj) {
        switch (mode) {
            case 0:
                return new OneShotCoroutine(owner, name, continuation, (byte) 0);
            case 1:
                return new OneShotCoroutine(owner, name, continuation, (byte) 1);
            case 2:
                return new OneShotCoroutine(owner, name, continuation, (byte) 2);
            case 3:
                return new OneShotCoroutine(owner, name, continuation, (byte) 3);
            case 4:
                return new OneShotCoroutine(owner, name, continuation, (byte) 4);
            case 5:
                return new OneShotCoroutine(owner, name, continuation, (byte) 5);
            default:
                return new OneShotCoroutine(owner, name, continuation, (byte) 6);
        }
    }

    @Override
    public final Object runSuspend(Object obj) {
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // A failed result in obj is thrown here, before either list is touched.
                ResultUtils.throwOnFailure(obj);
                owner.factorList.update(name);
                // naghdList is set only after factorList, so when it goes false the new name is
                // already in place.
                owner.naghdList.update(false);
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                owner.factorList.update(name);
                owner.naghdList.update(false);
                break;
            case 2:
                ResultUtils.throwOnFailure(obj);
                owner.factorList.update(name);
                owner.naghdList.update(false);
                break;
            case 3:
                ResultUtils.throwOnFailure(obj);
                owner.factorList.update(name);
                owner.naghdList.update(false);
                break;
            case 4:
                ResultUtils.throwOnFailure(obj);
                owner.factorList.update(name);
                owner.naghdList.update(false);
                break;
            case 5:
                ResultUtils.throwOnFailure(obj);
                owner.factorList.update(name);
                owner.naghdList.update(false);
                break;
            default:
                ResultUtils.throwOnFailure(obj);
                owner.factorList.update(name);
                owner.naghdList.update(false);
                break;
        }
        return unit;
    }
}
