package com.lorvanex.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.lorvanex.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import unnamed.AlarmRecord;
import unnamed.ChequeRecord;
import unnamed.PersonalRecord;

/** Due-date reminders as the program runs them: leaving Home schedules the reminder job, which sets an alarm; the alarm posts a notification. */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {

    @Test
    public void aChequeDueTomorrowIsRemindedByANotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device where the user allowed notifications and exact alarms.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The program runs in its own (default) process, where WorkManager schedules work.
        if (app.getApplicationInfo().processName == null) app.getApplicationInfo().processName = app.getPackageName();
        org.robolectric.shadows.ShadowApplication.setProcessName(app.getApplicationInfo().processName);
        long person = AppRun.<Long>run(c -> AppRun.db().daoPersonal().insertPersonal(new PersonalRecord("Omid Reminder"), c));
        long now = System.currentTimeMillis(), tomorrow = now + 86_400_000L;
        ChequeRecord cheque = new ChequeRecord(null, 0, person, null, "rent", null, null, null, null, tomorrow, now,
                null, now, null, null, 3_000_000, "Omid Reminder", "", "", "1234", "", "", false, 0, true);
        AppRun.run(c -> AppRun.db().daoChek().insertChek(cheque, c));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        AppRun.idle();
        // The user leaves the program: Home hands the reminder job to WorkManager.
        home.pause().stop().destroy();

        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        AppRun.await("the reminder job sets an alarm", () -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        int alarmId = shadowOf(alarm.operation).getSavedIntent().getIntExtra("id_alarm", 0);
        // The reminder the job stored for the alarm: the cheques due, by person and date.
        AlarmRecord reminder = AppRun.run(c -> AppRun.db().daoAlarm().getAlarmById(alarmId, c));
        assertEquals("a cheque reminder", 4, reminder.typeSender);
        assertTrue("it lists the cheque's person: " + reminder.des, reminder.des.contains("Omid Reminder"));

        shadowOf(alarms).fireAlarm(alarm);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        AppRun.await("the alarm posts a notification", () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Notification shown = shadowOf(notifications).getNotification(alarmId);
        assertNotNull("posted under the reminder's id", shown);
        assertNotNull("drawn in its own view", shown.contentView);
    }
}
