package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvanex.personal.AcCloseHesab
import com.lorvanex.uncat.SettingsActivity

/** A second button of a screen: on the settings screen, closing the books opens the account-closing screen. */
class ButtonClickListener2(private val owner: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        when (owner) {
            is SettingsActivity -> owner.startActivity(Intent(owner, AcCloseHesab::class.java))
        }
    }
}
