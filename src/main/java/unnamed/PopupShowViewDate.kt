package unnamed

import androidx.fragment.app.FragmentManager

/** Opens the date picker at [millis] and hands the picked date to [click_receiver] as ("date_select", millis). */
class PopupShowViewDate(manager: FragmentManager, millis: Long, isPop: Boolean, click_receiver: OnClick) :
    MultiRoleDelegate(manager, millis, isPop, object : DateTimeResultReceiver {
        override fun onDateSelected(millis: Long, text: String) = click_receiver.click("date_select", millis)
    })
