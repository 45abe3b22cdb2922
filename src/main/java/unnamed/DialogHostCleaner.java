/*
 * Clears state for a dialog host; the only action is dereferencing the stored fragment, which
 * throws if it is null.
 */
package unnamed;

public final class DialogHostCleaner implements ClearStateListener {
    public final BaseFragment dialogHost;

    public DialogHostCleaner(BaseFragment dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public final void clearState() {
        dialogHost.getClass();
    }
}
