package unnamed;

import com.lorvanex.R;
import com.lorvanex.full_rp.FactorReportActivity;
import com.lorvanex.full_rp.FulRepGhestActivity;
import com.lorvanex.full_rp.FulRepNaghdActivity;
import com.lorvanex.full_rp.FullReportCheckActivity;
import com.lorvanex.ghest.FullShowGhestDetailsActivity;

/**
 * kind decides which activity target is cast to: 0 FullReportCheckActivity, 1
 * FactorReportActivity, 2 FulRepGhestActivity, 3 FulRepNaghdActivity, any other value
 * FullShowGhestDetailsActivity. A target of the wrong type throws ClassCastException in dispatch.
 */
public final class ItemBinder implements TabListener {
    public final byte kind;
    public final BaseActivity target;

    public ItemBinder(BaseActivity target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private void onBeforeFirst(TabItem tab) { ; }

    private void onAfterFirst(TabItem tab) { ; }

    private void onDefault(TabItem tab) { ; }

    private void onFinish(TabItem tab) { ; }

    private void onClosed(TabItem tab) { ; }

    private void onOpened(TabItem tab) { ; }

    @Override
    public final void setIcon(TabItem tab) {
        byte kind = this.kind;
        // Only the default kind sets icons, and only for tabs at positions 0 and 1. Tabs at later
        // positions keep their current icon.
        switch (kind) {
            case 0:
                return;
            case 1:
            case 2:
            case 3:
                return;
            default:
                int i = tab.position;
                if (i == 0) {
                    tab.setIconResource(R.drawable.bill1);
                    return;
                } else if (i == 1) {
                    tab.setIconResource(R.drawable.pay_list1);
                    return;
                }
        }
    }

    @Override
    public final void onReset(TabItem tab) {
        byte kind = this.kind;
    }

    @Override
    public final void dispatch(TabItem tab) {
        byte kind = this.kind;
        BaseActivity act = this.target;
        switch (kind) {
            case 0:
                ((FullReportCheckActivity) act).showTab(tab);
                return;
            case 1:
                ((FactorReportActivity) act).showTab(tab);
                return;
            case 2:
                ((FulRepGhestActivity) act).showTabContent(tab);
                return;
            case 3:
                ((FulRepNaghdActivity) act).showTabContent(tab);
                return;
            default:
                ((FullShowGhestDetailsActivity) act).showTab(tab);
                return;
        }
    }
}
