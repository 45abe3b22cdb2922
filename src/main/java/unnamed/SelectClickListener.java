package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvanex.other.AcThermal;
import com.lorvanex.transf.AcTransfer;

/**
 * A screen's "choose" button: the restore screen picks the backup file to bring back; the thermal
 * print screen's theme text opens the thermal print settings (BluSettingsFragment) over it.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final Activity activity;

    public SelectClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof AcTransfer) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
            ((AcTransfer) activity).filePickerLauncher.launch(intent);
        } else if (activity instanceof AcThermal) {
            BluSettingsFragment settings = new BluSettingsFragment();
            settings.dialogHelper = new ActionDispatcher(activity, (byte) 0);
            settings.show(((AcThermal) activity).getSupportFragmentManager(), "BluSettingsFragment");
        } else {
            throw new UnsupportedOperationException("SelectClickListener of " + activity.getClass().getSimpleName());
        }
    }
}
