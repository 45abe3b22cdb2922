package unnamed

import android.app.Activity
import com.lorvanex.R

/** Shows [message] in the app's alert snackbar as a failure (red, failed icon), as the report screens do. */
fun showSnackError(message: String, activity: Activity) {
    AlertSnackbar.create(activity, message, R.drawable.ic_failed, -769226, 0, null).show()
}

/** Shows [message] in the app's alert snackbar as a success (green, success icon). */
fun showSnackSuccess(message: String, activity: Activity) {
    AlertSnackbar.create(activity, message, R.drawable.ic_success, -11751600, 0, null).show()
}

/** The same for a report screen's message (its text). */
fun showSnackError(message: ReportMessage, activity: Activity) = showSnackError(message.toString(), activity)

fun showSnackSuccess(message: ReportMessage, activity: Activity) = showSnackSuccess(message.toString(), activity)
