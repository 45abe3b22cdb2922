package unnamed

import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope

/**
 * The reminder screen's job on opening (kind 0): the reminder's notification, posted under the
 * alarm's id and kept when tapped (AlarmNotificationBuilder), is removed now that it is shown.
 */
class AlarmLoadBlock(
    private val viewModel: BackupViewModel,
    private val alarmId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> NotificationManagerCompat.from(viewModel.settings.context).cancel(alarmId)
            else -> throw UnsupportedOperationException("AlarmLoadBlock kind $kind")
        }
    }
}
