/*
 * Handles the transfer screen's start button by asking for confirmation and, on yes, starting the
 * old database import on the view model's scope.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvanex.R;
import com.lorvanex.transf.AcOlToNe;

/** A screen's start button: on the transfer screen, confirms and imports the picked old database. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Activity activity;

    public ConfirmClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only AcOlToNe is handled; any other activity fails at once with the screen's class name.
        if (!(activity instanceof AcOlToNe)) {
            throw new UnsupportedOperationException("ConfirmClickListener of " + activity.getClass().getSimpleName());
        }
        DatabaseSyncManager viewModel = ((AcOlToNe) activity).getViewModel();
        AlertDialogBuilder dialog = new AlertDialogBuilder(activity, 3);
        dialog.message = activity.getString(R.string.aya_mayel_be_enteghal_data_ghadimi);
        dialog.positiveText = activity.getString(R.string.bale);
        dialog.negativeText = activity.getString(R.string.enceraf);
        // Runs only on the positive button: the progress flag is raised first, so observers show
        // progress before the import job (StateMachineCoroutine kind 7) starts on the IO
        // dispatcher.
        dialog.onPositive = () -> {
            viewModel.progressTrackerG.setValue(true);
            Coroutines.launch(ViewModelScopeKt.viewModelScope(viewModel), IoDispatcher.INSTANCE, null,
                    new StateMachineCoroutine(viewModel, null, (byte) 7), 2);
        };
        dialog.show();
    }
}
