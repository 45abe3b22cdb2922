package unnamed;


import android.view.View;

/** A payment's cheque row (MultiTypeAdapter type 1), second icon: opens the row's cheque, where it can be changed or deleted. */
public final class CashSelectClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public CashSelectClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RowScreens.openChek(view.getContext(), RowScreens.tagId(view));
    }
}
