package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.lorvanex.personal.AcCloseHesab;

/** The account close screen's path button: asks for the folder the backup is written in (the picker's answer sets backupUri). */
public final class SelectPathClickListener implements View.OnClickListener {
    public final AcCloseHesab activity;

    public SelectPathClickListener(AcCloseHesab activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        ((ActivityResultLauncher<Object>) activity.pickerLauncher).launch(null);
    }
}
