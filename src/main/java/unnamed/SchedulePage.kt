package unnamed

import android.app.Activity

/** A screen showing the schedule of one day. */
interface SchedulePage {
    val activity: Activity?
    fun viewModel(): ScheduleViewModel
}
