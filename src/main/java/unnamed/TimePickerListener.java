/*
 * Handles a time chosen on the settings screen. It shows the time as text, then launches
 * AlarmScheduleCoroutine in the background with the hour and minute. Kind 0 writes to
 * firstTimeText and passes byte 0. Any other kind writes to secondTimeText and passes byte 1. The
 * activity's binding must be set, or the call ends in nm2.Q("binding") and throw null before
 * anything changes.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lorvanex.uncat.SettingsActivity;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final byte kind;
    public final SettingsActivity activity;

    public TimePickerListener(SettingsActivity settingsActivity, byte b) {
        this.kind = b;
        this.activity = settingsActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        byte kind = this.kind;
        SettingsActivity settingsActivity = this.activity;
        switch (kind) {
            case 0: {
                // The hour is never padded. Minutes below 10 go through HashCombiner.concatInt
                // with "0", and other minutes print as plain numbers.
                String str = hour + ":" + String.valueOf(minute < 10 ? (Object) HashCombiner.concatInt(minute, "0") : (Object) Integer.valueOf(minute));
                SettingsBinding binding = settingsActivity.binding;
                if (binding != null) {
                    binding.firstTimeText.setText(str);
                    BackupRestoreViewModel viewModel = settingsActivity.getViewModel();
                    DispatcherBase defaultDispatcher = DefaultDispatcherImpl.INSTANCE;
                    // The text changes first, on the calling thread. The job then runs on
                    // IoDispatchers.instance in the scope nq5.a gives for the view model.
                    Coroutines.launchTask(nq5.a(viewModel), IoDispatchers.instance, null, new AlarmScheduleCoroutine(viewModel, hour, minute, null, (byte) 0), 2);
                    return;
                }
                nm2.Q("binding");
                throw null;
            }
            default: {
                String str2 = hour + ":" + String.valueOf(minute < 10 ? (Object) HashCombiner.concatInt(minute, "0") : (Object) Integer.valueOf(minute));
                SettingsBinding binding2 = settingsActivity.binding;
                if (binding2 != null) {
                    ((TextView) binding2.secondTimeText).setText(str2);
                    BackupRestoreViewModel viewModel = settingsActivity.getViewModel();
                    DispatcherBase defaultDispatcher = DefaultDispatcherImpl.INSTANCE;
                    // Differs from kind 0 only in the text view it updates and the byte 1 passed
                    // to AlarmScheduleCoroutine.
                    Coroutines.launchTask(nq5.a(viewModel), IoDispatchers.instance, null, new AlarmScheduleCoroutine(viewModel, hour, minute, null, (byte) 1), 2);
                    return;
                }
                nm2.Q("binding");
                throw null;
            }
        }
    }
}
