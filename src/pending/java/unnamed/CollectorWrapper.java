/*
 * Wraps an upstream flow so that collecting it passes the downstream collector through a
 * ForwardingCollector built with the scope and action handler. collect returns the suspension
 * marker unchanged when upstream suspends, and UnitValue.INSTANCE otherwise.
 */
package unnamed;

public final class CollectorWrapper implements FlowSource
{
    public final FlowSource upstream;
    public final ScopeHandle scope;
    public final ActionHandler handler;

    @Override
    public final Object collect(ValueCollector collector, ContinuationHandle continuation)
    {
        Object result = this.upstream.collect(
                new ForwardingCollector(collector, this.scope, this.handler),
                continuation);
        return result == SuspendSignal.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public CollectorWrapper(FlowSource flow, ScopeHandle scopeHandle, ActionHandler actionHandler)
    {
        this.upstream = flow;
        this.scope = scopeHandle;
        this.handler = actionHandler;
    }
}
