/*
 * Forwards TabLayout selection events to one of five report screens, picked by kind. Only the last
 * screen reacts to a tab losing selection, by resetting the icons of the first two tabs, and no
 * kind reacts to reselection. The target is cast on each selection rather than at construction.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.tabs.TabLayout;
import com.lorvanex.R;
import com.lorvanex.full_rp.FactorReportActivity;
import com.lorvanex.full_rp.FulRepGhestActivity;
import com.lorvanex.full_rp.FulRepNaghdActivity;
import com.lorvanex.full_rp.FullReportCheckActivity;
import com.lorvanex.ghest.FullShowGhestDetailsActivity;

/**
 * kind decides which activity target is cast to: 0 FullReportCheckActivity, 1
 * FactorReportActivity, 2 FulRepGhestActivity, 3 FulRepNaghdActivity, any other value
 * FullShowGhestDetailsActivity. A target of the wrong type throws ClassCastException in onTabSelected.
 */
public final class ItemBinder implements TabLayout.OnTabSelectedListener {
    public final byte kind;
    public final AppCompatActivity target;

    public ItemBinder(AppCompatActivity target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private void onBeforeFirst(TabLayout.Tab tab) { ; }

    private void onAfterFirst(TabLayout.Tab tab) { ; }

    private void onDefault(TabLayout.Tab tab) { ; }

    private void onFinish(TabLayout.Tab tab) { ; }

    private void onClosed(TabLayout.Tab tab) { ; }

    private void onOpened(TabLayout.Tab tab) { ; }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Kinds 0 to 3 return at once without touching the tab.
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return;
            case 1:
            case 2:
            case 3:
                return;
            default:
                // Only positions 0 and 1 get an icon here; a tab at position 2 or higher keeps
                // whatever icon it has.
                int i = tab.getPosition();
                if (i == 0) {
                    tab.setIcon(R.drawable.bill1);
                    return;
                } else if (i == 1) {
                    tab.setIcon(R.drawable.pay_list1);
                    return;
                }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // kind is read, but nothing happens for any kind.
        byte kind = this.kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        byte kind = this.kind;
        AppCompatActivity act = this.target;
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
