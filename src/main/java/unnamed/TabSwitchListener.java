package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.lorvanex.R;
import com.lorvanex.ghest.FullShowGhestDetailsActivity;

/**
 * The tabs of the instalment details screen: a selected tab shows its fragment (showTab also
 * gives it its filled icon); a tab left gets its outline icon back.
 */
public final class TabSwitchListener implements TabLayout.OnTabSelectedListener {
    public final FullShowGhestDetailsActivity activity;
    public final byte kind;

    public TabSwitchListener(FullShowGhestDetailsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.showTab(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            tab.setIcon(R.drawable.bill1);
        } else if (tab.getPosition() == 1) {
            tab.setIcon(R.drawable.pay_list1);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
