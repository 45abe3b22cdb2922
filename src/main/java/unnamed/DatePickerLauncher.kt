package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** MultiRoleDelegate (opens the date picker; its result roles) under the name the invoice search and the cheque report use. */
class DatePickerLauncher : MultiRoleDelegate {
    constructor(manager: FragmentManager, millis: Long, withTime: Boolean, receiver: DateTimeResultReceiver) : super(manager, millis, withTime, receiver)

    constructor(activity: FragmentActivity, millis: Long, withTime: Boolean, receiver: DateTimeResultReceiver) : super(activity, millis, withTime, receiver)

    constructor(owner: Any, kind: Byte) : super(owner, kind)
}
