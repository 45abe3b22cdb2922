/*
 * A suspend block that hands count, boxed as an Integer, to one of two FactorViewModel2 fields
 * through i: type 0 feeds liveData11 and any other type feeds liveData10. H obtains a fresh copy
 * from l with the given completion and runs that copy's u with gg5.a. The copy's result is dropped
 * and H returns gg5.a.
 */
package unnamed;

public final class CountCoroutine extends SuspendLambda implements u72 {
    public final byte type;
    public final FactorViewModel2 viewModel;
    public final int count;

    public CountCoroutine(FactorViewModel2 factorViewModel2, int count, kotlin.coroutines.Continuation continuation, byte type) {
        super(2, continuation);
        this.type = type;
        this.viewModel = factorViewModel2;
        this.count = count;
    }

    @Override
    public final Object H(Object obj, Object obj2) {
        byte type = this.type;
        switch (type) {
            case 0:
                ((CountCoroutine) l((kotlin.coroutines.Continuation) obj2, obj)).u(gg5.a);
                return gg5.a;
            default:
                ((CountCoroutine) l((kotlin.coroutines.Continuation) obj2, obj)).u(gg5.a);
                return gg5.a;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        // Any non-zero type is copied as 1. For example, a task of type 7 yields a type-1 copy,
        // which still takes the liveData10 branch, so the outcome is the same.
        return this.type != 0 ? new CountCoroutine(this.viewModel, this.count, continuation, (byte) 1) : new CountCoroutine(this.viewModel, this.count, continuation, (byte) 0);
    }

    @Override
    public final Object u(Object obj) {
        Object unit = gg5.a;
        byte type = this.type;
        FactorViewModel2 factorViewModel2 = this.viewModel;
        int i = this.count;
        switch (type) {
            case 0:
                // u64.K(result) runs before count is posted, in both branches.
                u64.K(obj);
                factorViewModel2.liveData11.i(new Integer(i));
                return unit;
            default:
                u64.K(obj);
                factorViewModel2.liveData10.i(new Integer(i));
                return unit;
        }
    }
}
