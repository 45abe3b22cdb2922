package unnamed;

import com.lorvanex.ghest.FullShowGhestDetailsActivity;

/**
 * The confirmed delete of the instalment details screen (kind 24): the plan shown is deleted on
 * the IO dispatcher in its view model's scope.
 */
public final class DialogAction implements Refreshable {
    public final FullShowGhestDetailsActivity activity;
    public final byte kind;

    public DialogAction(FullShowGhestDetailsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void refresh() {
        DateStepper viewModel = (DateStepper) activity.viewModel.getValue();
        Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel), IoDispatcher.INSTANCE, null,
                new PersonalInfoCoroutine(viewModel, activity.objectId, null, (byte) 0), 2);
    }
}
