package unnamed

import android.view.View
import com.lorvanex.product.AcSettingPrc

/** The price-change screen's apply button validates the form and submits the change. */
class SubmitClickListener(private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (owner) {
            is AcSettingPrc -> owner.validateAndSubmit()
        }
    }
}
