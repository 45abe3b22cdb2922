package unnamed

import com.lorvanex.factor.FactorActivity

/** The invoice screen's answers: the person picked in the person list, and the discount set in the discount dialog. */
class PersonPickListener(private val owner: Any) : PersonAdapter, DiscountListener {
    override fun onPersonPicked(person: PersonalRecord) {
        (owner as? FactorActivity)?.showStatus(person)
        (owner as? com.lorvanex.chek.ChekEditorActivity)?.showStatus(person)
    }

    override fun onDiscountChanged(amount: Double, percent: Double, isPercent: Boolean) {
        val activity = owner as FactorActivity
        activity.factorState.amountDiscount = amount
        activity.factorState.darsadDiscount = percent
        activity.factorState.isDarsadDiscount = isPercent
        activity.viewModel.summarize(activity.factorState)
    }
}
