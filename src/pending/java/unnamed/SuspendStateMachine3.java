/*
 * Continuation that holds saved locals for Pipeline.execute between suspensions; on resume it
 * stores the result, sets the top bit of label and calls execute again with itself.
 */
package unnamed;

public final class SuspendStateMachine3 extends Continuation2 {
    
    public int label;

    
    public FileSource stateB;

    
    public Pipeline stateA;

    
    public Object result;

    
    public boolean flagDone;

    
    public final Pipeline owner;

    public SuspendStateMachine3(Pipeline owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.execute(null, this);
    }
}
