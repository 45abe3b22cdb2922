/*
 * Runs the action a confirmed dialog asks for, chosen by kind, and casts the owner to the screen
 * that kind belongs to, so an owner of another type throws ClassCastException. Kind 0 starts a
 * coroutine on the IO dispatcher in the cheque editor view model's scope. Kind 1 deletes the row
 * on the calling thread and then reloads the list. Kind 2 starts the PDF screen for the given id.
 */
package unnamed;

import android.content.Intent;

import com.lorvanex.chek.ChekEditorActivity;
import com.lorvanex.factor.FactorActivity;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.factor.RizFactActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The confirming button of a dialog: kind 0 takes a spent cheque back, kind 1 deletes an invoice
 * row, kind 2 opens the PDF of a factor just saved.
 */
public final class DeleteTask implements Refreshable {
    public final Object owner;
    public final long id;
    public final byte kind;

    public DeleteTask(Object owner, long id, byte kind) {
        this.owner = owner;
        this.id = id;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void refresh() {
        switch (kind) {
            case 0: {
                PrintJobViewModel viewModel = ((ChekEditorActivity) owner).getViewModel();
                // The lambda's second argument is the coroutine's continuation, which is passed on
                // so that passGraftanChck can suspend.
                Function2<Object, Object, Object> takeBack = (scope, completion) ->
                        ChekRepoContinuationKt.passGraftanChck(viewModel, id, (Continuation<? super kotlin.Unit>) completion);
                Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel), IoDispatcher.INSTANCE, null, takeBack, 2);
                return;
            }
            case 1: {
                RizFactActivity activity = (RizFactActivity) owner;
                ((android.database.sqlite.SQLiteDatabase) activity.getViewModel().getProductRepo().first).delete("temp_riz_factor", "ID=?", new String[] {String.valueOf(id)});
                // The list is reloaded only after the delete, so the removed row disappears from
                // the screen.
                activity.refreshList();
                return;
            }
            case 2: {
                FactorActivity activity = (FactorActivity) owner;
                // The editor finishes when it pauses, as after any save that opens the PDF.
                activity.finishOnPause = true;
                Intent intent = new Intent(activity, PdfFactorActivity.class);
                intent.putExtra("id_fact", id);
                intent.putExtra("factor_type", activity.factorState.typeFactCode1);
                activity.startActivity(intent);
                return;
            }
            default:
                // Any other kind fails at once instead of doing nothing silently.
                throw new UnsupportedOperationException("dialog task kind " + kind);
        }
    }
}
