package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvanex.uncat.SettingsActivity

/** A third button of a screen: on the settings screen, the support card opens the support and activation screen. */
class ButtonClickListener3(private val owner: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        when (owner) {
            is SettingsActivity -> owner.startActivity(Intent(owner, com.lorvanex.uncat.HomeActivity::class.java))
        }
    }
}
