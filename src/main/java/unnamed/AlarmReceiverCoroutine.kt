package unnamed

import android.content.BroadcastReceiver
import com.lorvanex.alarm.BroadcastAlarm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlarmReceiverCoroutine(
	private val alarm: BroadcastAlarm,
	private val id: Int,
	private val pr: BroadcastReceiver.PendingResult
) : suspend (CoroutineScope) -> Unit {
	/** The same job as the receiver launches it. */
	constructor(alarm: BroadcastAlarm, id: Int, pr: BroadcastReceiver.PendingResult, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(alarm, id, pr)

	override suspend operator fun invoke(scope: CoroutineScope) {
		try {
			val repo = alarm.alarmHelper
			// The notification is built on Dispatchers.Default, away from the caller's dispatcher.
			withContext(Dispatchers.Default) { repo.buildAlarmNotification(this@AlarmReceiverCoroutine.id) }
		} finally {
			// Finishing in finally releases the broadcast even if building fails or is cancelled.
			pr.finish()
		}
	}
}

class AlarmReceiverCoroutine2(
    private val params: ExportProgress,
    private val rs: ChequeReportGenerator
) : suspend (Int) -> Unit {
    /** The same callback as the account close builds it. */
    constructor(params: ExportProgress, rs: ChequeReportGenerator, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(params, rs)

    override suspend operator fun invoke(value: Int) {
        // The value is stored in params first, so the background run reads it.
        this.params.progressVlue = value
        this.rs.runInBackground(this.params)
    }
}

/** Builds and posts the notification of the alarm [id] (see [AlarmNotificationBuilder]). */
suspend fun NotificationHost.buildAlarmNotification(id: Int) = AlarmNotificationBuilder(this, id)()
