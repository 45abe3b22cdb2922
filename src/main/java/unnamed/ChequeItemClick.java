package unnamed;


import android.view.View;

/** A cheque result row's details icon (MultiTypeAdapter type 5): opens the cheque form on the row. */
public final class ChequeItemClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public ChequeItemClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RowScreens.openChek(view.getContext(), RowScreens.tagId(view));
    }
}
