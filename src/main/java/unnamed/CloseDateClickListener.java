package unnamed;

import android.view.View;

import com.lorvanex.personal.AcCloseHesab;

/**
 * The account-closing screen's date button: opens the date picker at the close date; the picked
 * date becomes the close date and the scope views show it.
 */
public final class CloseDateClickListener implements View.OnClickListener, DateTimeResultReceiver {
    public final AcCloseHesab activity;

    public CloseDateClickListener(AcCloseHesab activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new MultiRoleDelegate(activity.getSupportFragmentManager(), activity.closeDate, false, this);
    }

    @Override
    public void onDateSelected(long millis, String text) {
        activity.closeDate = millis;
        activity.updateScopeViews();
    }
}
