/*
 * Task whose d() gets its Scheduler's retained entry point and clears the scope supplied by that
 * entry point's scopeProvider.
 */
package unnamed;

public final class ProviderCleanupTask extends xl5 {
    public final Scheduler componentProvider;
    public final TaskDispatcher dispatcher;

    public ProviderCleanupTask(final Scheduler provider, final TaskDispatcher dispatcher2) {
        componentProvider = provider;
        dispatcher = dispatcher2;
    }

    @Override
    public final void d() {
        // The result must be both a RetainedEntryPoint and a Scheduler, or a cast throws
        // ClassCastException.
        final Scheduler entryPoint = (Scheduler) (RetainedEntryPoint) BluetoothHelper.getEntryPoint(RetainedEntryPoint.class, componentProvider);

        Object component = entryPoint.scopeProvider.get();

        RetainedScope scope = (RetainedScope) component;
        scope.clear();
    }
}
