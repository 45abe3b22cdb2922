package unnamed

import android.app.Activity
import android.view.View
import com.lorvanex.factor.PdfFactorSettingsActivity

/** A first button of a screen: on the invoice PDF settings screen, the settings icon opens the PDF layout settings dialog. */
class ButtonClickListener1(private val owner: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        when (owner) {
            is PdfFactorSettingsActivity -> ShemaSettingDialogFragment().show(owner.supportFragmentManager, "fragment_shema_setting")
        }
    }
}
