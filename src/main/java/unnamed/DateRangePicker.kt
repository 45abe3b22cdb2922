package unnamed

import androidx.fragment.app.FragmentActivity

/** Opens the date picker at [millis] and hands the picked date to [onPicked] as [Picked.date2]. */
class DateRangePicker(activity: FragmentActivity, millis: Long, withTime: Boolean, onPicked: (Picked) -> Unit) :
    MultiRoleDelegate(activity, millis, withTime, object : DateTimeResultReceiver {
        override fun onDateSelected(millis: Long, text: String) = onPicked(Picked(millis))
    }) {
    /** The picked date in milliseconds. */
    class Picked(val date2: Long)
}
