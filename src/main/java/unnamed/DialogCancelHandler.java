package unnamed;

import com.lorvanex.full_rp.FulRepNaghdActivity;
import com.lorvanex.naghd.SrchNaghd;

/**
 * Keeps the cash report's header and received/paid choices in its screen, so the next report tab opens the same way;
 * on the cash search screen (kind 12) it takes the picked from-date.
 */
public final class DialogCancelHandler implements ReportHeaderListener, DateTimeResultReceiver {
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

    /** The report's new start date is kept in its screen, so the next report tab opens from it. */
    @Override
    public void onDateChanged(long startMillis, String formattedDate) {
        if (owner instanceof FulRepNaghdActivity) {
            ((FulRepNaghdActivity) owner).dateStartMillis = startMillis;
        }
    }

    @Override
    public void onDateSelected(long millis, String text) {
        if (owner instanceof SrchNaghd) {
            SrchNaghd activity = (SrchNaghd) owner;
            activity.fromDate = millis;
            activity.binding.tvFromdateSrchChek.setText(text);
        }
    }
}
