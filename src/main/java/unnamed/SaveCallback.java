/*
 * One object serves three callbacks of the return invoice screen. The other-costs and tax dialogs
 * write their answers straight into the screen's current FactorInfo, and the exit dialog's save
 * asks the screen to save.
 */
package unnamed;

import com.lorvanex.factor.AcFactRTUN;

/** The return invoice screen's other-costs and tax dialogs (store their values) and the exit dialog's save button. */
public final class SaveCallback implements PositionListener, TaxFactViewModel, Refreshable {
    public final AcFactRTUN activity;

    public SaveCallback(AcFactRTUN activity) {
        this.activity = activity;
    }

    /**
     * All four other-cost fields are overwritten together, so the percent flag, percent, amount
     * and title all come from the same dialog answer.
     */
    @Override
    public void onPositionUpdate(boolean isPercent, double percent, double amount, String title) {
        FactorInfo factor = activity.factor;
        factor.isDarsadSayer = isPercent;
        factor.darsadSayer = percent;
        factor.sayerAmount = amount;
        factor.sayerTitle = title;
    }

    /**
     * The tax choices go into the same FactorInfo, so a later save reads them without any further
     * copying.
     */
    @Override
    public void a(double percent, boolean beforeFee, boolean beforeDiscount) {
        FactorInfo factor = activity.factor;
        factor.taxDarsad = percent;
        factor.isTaxBeforeSayer = beforeFee;
        factor.isTaxBeforeDiscount = beforeDiscount;
    }

    @Override
    public void refresh() {
        activity.saveFactor(activity.isNewFactor());
    }
}
