package unnamed

import android.app.Activity
import android.content.Intent
import com.lorvanex.R

/**
 * The "the app closes, start it again" button after a restore (the database tools screen's
 * ActivityCallback kind 2, the settings' StateObserver kind 2): the app is started again from its
 * launcher and the screen's task is closed.
 */
class SpsConfirmAction(private val activity: Activity) : Refreshable {
    companion object {
        /** The dialog that says so, its button this action. */
        @JvmStatic
        fun ask(activity: Activity) {
            val dialog = AlertDialogBuilder(activity, 2)
            dialog.message = activity.getString(R.string.msg_barname_baste_mojadad_rahandazi)
            dialog.buttonText = activity.getString(R.string.done)
            dialog.onConfirm = SpsConfirmAction(activity)
            dialog.show()
        }
    }

    override fun refresh() {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(launch)
        }
        activity.finishAffinity()
    }
}
