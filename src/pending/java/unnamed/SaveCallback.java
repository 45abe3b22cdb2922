package unnamed;

import com.lorvanex.factor.AcFactRTUN;

/** The return invoice screen's other-costs dialog (stores its values) and the exit dialog's save button. */
public final class SaveCallback implements PositionListener, Refreshable {
    public final AcFactRTUN activity;

    public SaveCallback(AcFactRTUN activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionUpdate(boolean isPercent, double percent, double amount, String title) {
        FactorInfo factor = activity.factor;
        factor.isDarsadSayer = isPercent;
        factor.darsadSayer = percent;
        factor.sayerAmount = amount;
        factor.sayerTitle = title;
    }

    @Override
    public void refresh() {
        activity.saveFactor(activity.isNewFactor());
    }
}
