package unnamed;


import android.view.View;

/** A payment's cheque row (MultiTypeAdapter type 1), edit icon: opens the cheque form on the row's cheque. */
public final class CashEditClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public CashEditClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RowScreens.openChek(view.getContext(), RowScreens.tagId(view));
    }
}
