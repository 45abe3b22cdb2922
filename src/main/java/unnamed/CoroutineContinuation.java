/*
 * Holds a SuspendTask's state between resumptions. invokeSuspend stores the resume value in result
 * and hands this continuation back to the task's run, which reads result and label.
 */
package unnamed;

public final class CoroutineContinuation extends Continuation2 {
    public DialogChoiceBinding binding;
    public Object result;
    public int label;
    public final SuspendTask task;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.task.run(this);
    }

    public CoroutineContinuation(SuspendTask suspendTask, Continuation2 continuation2) {
        super(continuation2);
        this.task = suspendTask;
    }
}
