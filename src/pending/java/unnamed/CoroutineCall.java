package unnamed;

/**
 * Continuation frame for one suspending call. It keeps spilled locals and the resume label between
 * suspensions.
 */
public final class CoroutineCall extends Continuation2 {

	public BarChartReportBinding continuationA;

	public ResumableFuture continuationB;

	public Object result;

    /**
     * Holds the resume point. invokeSuspend sets the sign bit on top of it.
     */
    public int label;

	public final BarChartReportBinding function;

	public CoroutineCall(BarChartReportBinding function, Continuation2 completion) {
        super(completion);
        this.function = function;
    }

   // Sets the sign bit of label to mark the call as resumed, then re-enters the suspending function.
   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= -2147483648;
      return this.function.execute(this);
   }

}
