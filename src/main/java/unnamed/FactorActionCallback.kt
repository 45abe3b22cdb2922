/*
 * Lets the invoice screen react to two callbacks. The tax answer stores the percent and both
 * ordering flags in factorState and then re-summarizes it, while refresh closes the activity.
 */
package unnamed

import com.lorvanex.factor.FactorActivity

/** The invoice screen's tax answer, and the exit dialog's "leave" button. */
class FactorActionCallback(private val activity: FactorActivity) : TaxFactViewModel, Refreshable {
    override fun a(percent: Double, beforeFee: Boolean, beforeDiscount: Boolean) {
        activity.factorState.taxDarsad = percent
        activity.factorState.isTaxBeforeSayer = beforeFee
        activity.factorState.isTaxBeforeDiscount = beforeDiscount
        activity.viewModel.summarize(activity.factorState)
    }

    override fun refresh() {
        activity.finish()
    }
}
