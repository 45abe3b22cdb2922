/*
 * Builds and posts a high-priority notification for a single alarm id. The alarm's title and
 * description are drawn as bitmaps in two custom fonts and placed in a RemoteViews layout. invoke
 * loads both fonts, reads the alarm from the scheduler's repository and registers the channel. It
 * then attaches a tap intent for ActNotif and posts on the main dispatcher, but only when the
 * POST_NOTIFICATIONS check returns granted.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lorvanex.R
import com.lorvanex.alarm.ActNotif
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlarmNotificationBuilder(
    private val host: NotificationHost,
    private val alarmId: Int
) {

    suspend operator fun invoke() {
        val context = host.context

        val fontBold = FontUtils.loadFont(context, R.font.yek_b)
        val fontRegular = FontUtils.loadFont(context, R.font.yek_r)
        // If either font fails to load, the method returns before the channel is created or
        // anything is posted.
        if (fontBold == null || fontRegular == null) return

        val item = host.alarmScheduler.repository.getAlarmById(alarmId.toLong())

        val appName = context.getString(R.string.app_name)
        val description = context.getString(R.string.elanat)

        val importance = NotificationManager.IMPORTANCE_HIGH
        val channelId = "asanHesabFaktor"

        val notificationChannel = NotificationChannel(channelId, appName, importance)
        notificationChannel.description = description
        notificationChannel.enableVibration(true)
        notificationChannel.setBypassDnd(true)

        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // Re-registering an existing channel id does not reset the importance or vibration the
        // user has changed, so this runs safely on every call.
        notificationManager?.createNotificationChannel(notificationChannel)

        val customView = RemoteViews(context.packageName, R.layout.res_not)

        customView.setImageViewResource(R.id.img_side, R.drawable.ic_alarm_ring_24)

        val title = BitmapUtils.textToBitmap(item.title, fontBold)
        customView.setImageViewBitmap(R.id.img_not, title)

        val desc = BitmapUtils.textToBitmap(item.description, fontRegular)
        customView.setImageViewBitmap(R.id.tv_not_d, desc)

        val notificationIntent = Intent(context, ActNotif::class.java).apply {
            // The alarm id in the action makes each alarm's intent distinct, and alarmId is also
            // the request code, so every alarm gets its own PendingIntent whose extras
            // FLAG_UPDATE_CURRENT refreshes.
            action = "${context.packageName}.NOTIFICATION.$alarmId"
            putExtra("id_alarm", alarmId)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getActivity(context, alarmId, notificationIntent, flags)

        val builder = NotificationCompat.Builder(context, channelId)

        customView.setOnClickPendingIntent(R.id.lyr_not, pendingIntent)
        builder.setPriority(Notification.PRIORITY_HIGH)
        builder.setSmallIcon(R.drawable.ic_alarm_ring_24)
        builder.setContent(customView)

        // 60 * 60 * 24 * 1000 = 86,400,000 ms, so a notification still showing after one day is
        // removed.
        builder.setTimeoutAfter(60 * 60 * 24 * 1000L)

        // Keep the notification when it is tapped.
        builder.setAutoCancel(false)
        val notificationManagerCompat = NotificationManagerCompat.from(context)

        if (BluetoothHelper.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            withContext(Dispatchers.Main) {
                // Using alarmId as the notification id replaces any earlier notification for the
                // same alarm instead of stacking a new one.
                notificationManagerCompat.notify(alarmId, builder.build())
            }
        }
    }
}
