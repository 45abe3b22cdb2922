/*
 * Resumes loadThemeSetting: it stores the result, sets the sign bit of label and calls
 * loadThemeSetting again with null and itself.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final ThemeViewModel2 owner;

    public ResumeContinuation2(ThemeViewModel2 themeViewModel2, Continuation2 continuation) {
        super(continuation);
        this.owner = themeViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadThemeSetting(null, this);
    }
}
