/*
 * Resumes ChekRepository.queryChekBySql: it keeps the resumed result, sets the sign bit of state
 * as the resumption mark, and re-enters the query with itself as the continuation.
 */
package unnamed;

public final class ParamContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final ChekRepository owner;

    public ParamContinuation(ChekRepository chekRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = chekRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.queryChekBySql(null, this);
    }
}
