package unnamed

import android.view.View
import com.lorvanex.product.AcSettingPrc

/** The price-change screen's apply button validates the form and submits the change; the other-costs dialog's save button hands its values on; the proforma transfer list's opens the export form. */
class SubmitClickListener(private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (owner) {
            is AcSettingPrc -> owner.validateAndSubmit()
            is AmountDialogFragment -> owner.submit()
            // The transfer screen's outgoing list: its selection goes to the export form.
            is SelectionController -> (owner.actions as ItemActionCallback).activity.showExportDialog()
        }
    }
}
