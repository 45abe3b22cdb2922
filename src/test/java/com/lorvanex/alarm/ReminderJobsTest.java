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
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.AppRun;
import com.lorvanex.db.MyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import unnamed.AlarmItem;
import unnamed.AlarmRecord;
import unnamed.ChequeRecord;
import unnamed.GhestEntity;
import unnamed.PersonalRecord;

/** Due-date reminders as the program runs them: leaving Home schedules the reminder job, which sets an alarm; the alarm posts a notification. */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {
    /**
     * The alarm of [type] that the reminder job set: the reminder it stored lists [name]; the alarm
     * posts its notification, drawn in its own view, whose tap opens the reminder screen, returned
     * with the list of its rows shown.
     */
    private static RecyclerView remindAndOpen(List<ShadowAlarmManager.ScheduledAlarm> set, int type, String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ShadowAlarmManager.ScheduledAlarm alarm : set) {
            int alarmId = shadowOf(alarm.operation).getSavedIntent().getIntExtra("id_alarm", 0);
            // The reminder the job stored for the alarm: the cheques or instalments due, by person and date.
            AlarmRecord reminder = AppRun.run(c -> AppRun.db().daoAlarm().getAlarmById(alarmId, c));
            if (reminder.typeSender != type) continue;
            assertTrue("it lists " + name + ": " + reminder.des, reminder.des.contains(name));

            shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(alarm);
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            AppRun.await("the alarm posts a notification", () -> shadowOf(notifications).getNotification(alarmId) != null);
            Notification shown = shadowOf(notifications).getNotification(alarmId);
            assertNotNull("drawn in its own view", shown.contentView);

            // The user taps the notification.
            shown.contentView.apply(app, new FrameLayout(app)).findViewById(AppRun.id("lyr_not")).performClick();
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(ActNotif.class.getName(), open.getComponent().getClassName());
            ActNotif screen = Robolectric.buildActivity(ActNotif.class, open).setup().get();
            AppRun.idle();
            AppRun.await("the reminder's list shows", () -> screen.getSupportFragmentManager().findFragmentById(AppRun.id("fram_full_ringing")) != null);
            RecyclerView rows = screen.getSupportFragmentManager().findFragmentById(AppRun.id("fram_full_ringing")).getView().findViewById(AppRun.id("recycler_view"));
            AppRun.await("the reminder lists its rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, 1920);
            return rows;
        }
        throw new AssertionError("no reminder of kind " + type);
    }

    /**
     * A due cheque and a due instalment (and one due in forty days), on a device where the user
     * allowed notifications and exact alarms: leaving Home has the reminder job set an alarm for each
     * kind; each alarm's notification opens its reminder screen, which lists what falls due.
     */
    @Test
    public void aChequeAndAnInstalmentDueTomorrowAreRemindedAndListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The program runs in its own (default) process, where WorkManager schedules work.
        if (app.getApplicationInfo().processName == null) app.getApplicationInfo().processName = app.getPackageName();
        org.robolectric.shadows.ShadowApplication.setProcessName(app.getApplicationInfo().processName);
        MyDB db = AppRun.db();
        long person = AppRun.<Long>run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Omid Reminder"), c));
        long now = System.currentTimeMillis(), tomorrow = now + 86_400_000L;
        ChequeRecord cheque = new ChequeRecord(null, 0, person, null, "rent", null, null, null, null, tomorrow, now,
                null, now, null, null, 3_000_000, "Omid Reminder", "", "", "1234", "", "", false, 0, true);
        AppRun.run(c -> db.daoChek().insertChek(cheque, c));
        GhestEntity plan = new GhestEntity();
        plan.idPersonal = person;
        plan.topicGhest = "Car loan";
        plan.countGhest = 2;
        plan.dateStart = now;
        plan.amount = 500;
        plan.total = 1000;
        long planId = AppRun.<Long>run(c -> db.daoGhest().insert(plan, c));
        for (long due : new long[] {tomorrow, now + 40 * 86_400_000L}) {
            AlarmItem payment = new AlarmItem(planId);
            payment.amountGhest = 500;
            payment.dateSarResid = due;
            AppRun.run(c -> db.daoRizGhest().insert(payment, c));
        }

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        AppRun.idle();
        // The user leaves the program: Home hands the reminder job to WorkManager.
        home.pause().stop().destroy();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        AppRun.await("the reminder job sets an alarm for each kind", () -> shadowOf(alarms).getScheduledAlarms().size() == 2);
        List<ShadowAlarmManager.ScheduledAlarm> set = shadowOf(alarms).getScheduledAlarms();

        assertEquals("the due cheque", 1, remindAndOpen(set, 4, "Omid Reminder").getAdapter().getItemCount());
        RecyclerView instalments = remindAndOpen(set, 7, "Car loan");
        assertEquals("only the instalment due tomorrow", 1, instalments.getAdapter().getItemCount());
        assertTrue("with its plan", AppRun.shows(instalments, "Car loan"));
    }
}
