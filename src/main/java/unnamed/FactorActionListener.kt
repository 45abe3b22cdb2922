package unnamed

import com.lorvanex.factor.FactorActivity

/** The invoice screen's other-costs (sayer) answer, and the exit dialog's "save" button. */
class FactorActionListener(private val activity: FactorActivity) : PositionListener, Refreshable {
    override fun onPositionUpdate(valid: Boolean, latitude: Double, longitude: Double, address: String) {
        // The other-costs dialog hands: is a percent, the percent, the amount, the title.
        activity.factorState.isDarsadSayer = valid
        activity.factorState.darsadSayer = latitude
        activity.factorState.sayerAmount = longitude
        activity.factorState.sayerTitle = address
        activity.viewModel.summarize(activity.factorState)
    }

    override fun refresh() {
        activity.saveFactor(activity.isNewFactor(), true)
    }
}
