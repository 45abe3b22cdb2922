/*
 * Holds the suspended state of ChequeReportGenerator.makeArchivePdfAndExcelAllGhosts, and its
 * fields keep that method's working values between resumptions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ResumableState extends Continuation2 {
    public int count;
    public AlarmOwner current;
    public List items;
    public Iterator iterator;
    public String key;
    public List children;
    public List pending;
    public final ChequeReportGenerator owner;
    public int stateBits;
    public int index;
    public Object result;

    public ResumableState(ChequeReportGenerator owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // The top bit of stateBits is set before the owner's method is re-entered with this object
        // and a null first argument.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.makeArchivePdfAndExcelAllGhosts(null, this);
    }
}
