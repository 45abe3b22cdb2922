package unnamed

import android.view.View
import com.lorvanex.product.AcSettingPrc

/** The price-change screen's apply button validates the form and submits the change; the other-costs dialog's save button hands its values on. */
class SubmitClickListener(private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (owner) {
            is AcSettingPrc -> owner.validateAndSubmit()
            is AmountDialogFragment -> owner.submit()
        }
    }
}
