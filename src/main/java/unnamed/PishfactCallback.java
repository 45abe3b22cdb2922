/*
 * Hands the proforma screen's dialog answers back to that screen: a picked person goes to its
 * display, and a discount goes to its factor and its view model.
 */
package unnamed;

import com.lorvanex.pishf.Pishfact;

/** The proforma screen's answers from its dialogs: the person picked and the discount set. */
public final class PishfactCallback implements PersonAdapter, DiscountListener {
    public final Pishfact activity;

    public PishfactCallback(Pishfact activity) {
        this.activity = activity;
    }

    @Override
    public void onPersonPicked(PersonalRecord person) {
        activity.showSelectedPerson(person);
    }

    @Override
    public void onDiscountChanged(double amount, double percent, boolean isPercent) {
        // The three discount values are written onto the screen's factor before the view model is
        // told, so both end up holding the same amount, percent and flag.
        PishFactorInfo factor = activity.factor;
        factor.amountTakhfif = amount;
        factor.darsadTakhfif = percent;
        factor.isDarsadTakhfif = isPercent;
        activity.getViewModel().updateDiscount(amount, percent, isPercent);
    }
}
