/*
 * Holds resume state for a suspended FactorReturnRepository.checkSerialExists call: invokeSuspend
 * stores the incoming result, sets the sign bit of label, and calls checkSerialExists again with
 * zeros and this object.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public long savedId;
    public Object result;
    public int label;
    public final FactorReturnRepository repository;

    public ResumeContinuation(FactorReturnRepository factorReturnRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = factorReturnRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkSerialExists(0L, 0L, this);
    }
}
