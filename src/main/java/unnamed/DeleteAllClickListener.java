/*
 * On click, starts the person's deletion as a coroutine on the IO dispatcher in the screen view
 * model's scope, so the work runs off the main thread and is cancelled with the view model.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.lorvanex.personal.CsdeRmPers;

import kotlinx.coroutines.Dispatchers;

/** The person-delete screen's delete button: deletes the person with all its transactions (PersonSuspendTask kind 0). */
public final class DeleteAllClickListener implements View.OnClickListener {
    public final CsdeRmPers activity;

    public DeleteAllClickListener(CsdeRmPers activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ScreenStateHolder viewModel = activity.getViewModel();
        // The person id is read from the activity at click time, not when the listener is built.
        Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null,
                new PersonSuspendTask(viewModel, activity.personalId, null, (byte) 0), 2);
    }
}
