/*
 * Reacts to a group price change on the price settings screen. Kind 1 takes a running flag: true
 * shows a processing dialog that cannot be cancelled, and false dismisses it. Any other kind takes
 * a done flag: true shows a success toast and finishes the screen.
 */
package unnamed;

import android.widget.Toast;

import com.lorvanex.R;
import com.lorvanex.product.AcSettingPrc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the group price change: kind 1 shows a wait dialog while it runs, kind 0 tells it is
 * done and closes the screen.
 */
public final class ChangeObserver implements Function1<Object, Unit> {
    public final AcSettingPrc activity;
    public final byte kind;

    public ChangeObserver(AcSettingPrc activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 1) {
            if (Boolean.TRUE.equals(value)) {
                AlertDialogBuilder dialog = new AlertDialogBuilder(activity, 5);
                dialog.message = activity.getString(R.string.dar_hal_pardazesh_3noghteh);
                dialog.cancelable = false;
                dialog.show();
                // Kept on the activity so the false that follows can dismiss this dialog. A false
                // with no dialog kept does nothing.
                activity.pendingTask = dialog;
            } else if (activity.pendingTask != null) {
                activity.pendingTask.dismiss();
                activity.pendingTask = null;
            }
        } else if (Boolean.TRUE.equals(value)) {
            Toast.makeText(activity, R.string.ba_mafagheat_sabt_shod, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
