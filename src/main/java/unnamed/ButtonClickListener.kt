package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvanex.full_rp.FulRepGhestActivity
import com.lorvanex.transf.AcOlToNe
import com.lorvanex.uncat.SettingsActivity

/** The report's back button closes it; the settings' old-database button opens the import screen. */
class ButtonClickListener(private val owner: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        when (owner) {
            is FulRepGhestActivity -> owner.finish()
            is SettingsActivity -> owner.startActivity(Intent(owner, AcOlToNe::class.java))
        }
    }
}
