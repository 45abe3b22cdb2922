/*
 * Opens a topic picker dialog that cannot be cancelled on every eighth click of a settings view.
 * It counts the clicks in the activity's lastCount field.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lorvanex.uncat.SettingsActivity;

public final class TopicManageClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public TopicManageClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int intValue = SettingsActivity.INITIAL_INDEX;
        SettingsActivity settings = this.activity;
        // Clicks are not counted while the fragment state is saved or while a topic_manage
        // fragment is present, so this path never adds a second dialog.
        if (settings.getSupportFragmentManager().isStateSaved() || settings.getSupportFragmentManager().findFragmentByTag("topic_manage") != null) {
            return;
        }
        int i = settings.lastCount + 1;
        settings.lastCount = i;
        // The count resets when it reaches 8; for example, clicks 1 to 7 only count and click 8
        // shows the dialog.
        if (i == 8) {
            settings.lastCount = 0;
            DialogFragmentBase dialog = new TopicPickerDialogFragment();
            FragmentManager fragmentStack = settings.getSupportFragmentManager();
            dialog.setCancelable(false);
            dialog.setShowsDialog(true);
            FragmentTransaction transaction = new FragmentTransaction(fragmentStack);
            transaction.reorderingAllowed = true;
            // Container id 0 adds the dialog with no parent view, under the same topic_manage tag
            // that the check above looks for.
            transaction.doAddOp(0, dialog, "topic_manage", 1);
            if (!transaction.addToBackStack) {
                transaction.commit(false);
                return;
            }
            Errors.illegalState("This transaction is already being added to the back stack");
        }
    }
}
