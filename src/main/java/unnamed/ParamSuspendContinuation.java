/*
 * Resumes ConfigService.loadConfig: it keeps the resumed result, sets the sign bit of state as the
 * resumption mark, and re-enters loadConfig with itself as the continuation.
 */
package unnamed;

public final class ParamSuspendContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final ConfigService owner;

    public ParamSuspendContinuation(ConfigService configService, Continuation2 continuation) {
        super(continuation);
        this.owner = configService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadConfig(null, null, this);
    }
}
