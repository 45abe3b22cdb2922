/*
 * Keeps the locals of a suspended FactorRepository.collectDueGhests call between resumptions.
 * invokeSuspend stores the resumed result, sets the sign bit of labelBits and re-enters
 * collectDueGhests with this object, so the call can continue from these fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class ContinuationState5 extends Continuation2 {
  public long startMillis;
  public long endMillis;
  public long nowMillis;
  public Long pendingId;
  public Set dueSet;
  public Iterator iterator;
  public FactorItem current;
  public Object value;
  public int labelBits;
  public final FactorRepository this$0;

  public ContinuationState5(FactorRepository repository, Continuation2 completion) {
    super(completion);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.labelBits |= Integer.MIN_VALUE;
    return this.this$0.collectDueGhests(0L, null, null, this);
  }
}
