package unnamed

import androidx.fragment.app.FragmentActivity

/** Opens the date picker at [millis] and hands the picked date to [onPicked]. */
class DateSelectDialog(activity: FragmentActivity, millis: Long, withTime: Boolean, onPicked: (Long) -> Unit) :
    MultiRoleDelegate(activity, millis, withTime, object : DateTimeResultReceiver {
        override fun onDateSelected(millis: Long, text: String) = onPicked(millis)
    })
