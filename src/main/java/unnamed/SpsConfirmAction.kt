package unnamed

import android.app.Activity
import android.content.Intent
import com.lorvanex.R

/**
 * The "the app closes, start it again" button after a restore (the database tools screen's
 * ActivityCallback kind 2): the app is started again from its launcher and the process ends, as the
 * other screens' restarts do, so the replaced database is opened afresh.
 */
class SpsConfirmAction(private val activity: Activity) : Refreshable {
    companion object {
        /** The dialog that says so, its button [done] (this action, or the screen's own restart: the settings' ActionHandler2 kind 17). */
        @JvmStatic @JvmOverloads
        fun ask(activity: Activity, done: Refreshable = SpsConfirmAction(activity)) {
            val dialog = AlertDialogBuilder(activity, 2)
            dialog.message = activity.getString(R.string.msg_barname_baste_mojadad_rahandazi)
            dialog.buttonText = activity.getString(R.string.done)
            dialog.onConfirm = done
            dialog.show()
        }
    }

    override fun refresh() {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(launch)
        }
        Runtime.getRuntime().exit(0)
    }
}
