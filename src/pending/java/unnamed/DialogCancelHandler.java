package unnamed;

import com.lorvanex.full_rp.FulRepNaghdActivity;

/** Keeps the cash report's header and received/paid choices in its screen, so the next report tab opens the same way. */
public final class DialogCancelHandler implements ReportHeaderListener {
    public final Object owner;
    public final byte kind;

    public DialogCancelHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onShowHeaderChanged(boolean show) {
        if (owner instanceof FulRepNaghdActivity) {
            ((FulRepNaghdActivity) owner).showHeader = show;
        }
    }

    @Override
    public void onModeChanged(boolean isDaryaft) {
        if (owner instanceof FulRepNaghdActivity) {
            ((FulRepNaghdActivity) owner).isDaryaft = isDaryaft;
        }
    }
}
