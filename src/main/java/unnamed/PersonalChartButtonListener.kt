package unnamed

import android.view.View

/**
 * The person chart's action button (shown while the person owes): opens the debt reminder preview
 * with the chart's own arguments (personal_id, name).
 */
class PersonalChartButtonListener(private val fragment: PersonalChartFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = DebtSmsPreviewDialogFragment()
        dialog.arguments = fragment.arguments
        dialog.show(fragment.parentFragmentManager, "fragment_debt_sms")
    }
}
