package unnamed

import android.content.Intent
import com.lorvanex.uncat.ActivityManagerSps

/**
 * The database tools screen's "the app closes, start it again" button (ActivityCallback kind 2):
 * the app is started again from its launcher and the screen's task is closed.
 */
class SpsConfirmAction(private val activity: ActivityManagerSps) : Refreshable {
    override fun refresh() {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(launch)
        }
        activity.finishAffinity()
    }
}
