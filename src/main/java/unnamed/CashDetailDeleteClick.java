package unnamed;


import android.view.View;

/** A cash row's delete icon (MultiTypeAdapter type 4): takes the row off the invoice being paid (ResultFetchContinuation kind 6). */
public final class CashDetailDeleteClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public CashDetailDeleteClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        StateViewModel2 model = ((RizPardakhtNaghdFragment) adapter.listener).getViewModel();
        Coroutines.launch(ViewModelScopeKt.viewModelScope(model), IoDispatcher.io, null, new ResultFetchContinuation(model, RowScreens.tagId(view), (byte) 6), 2);
    }
}
