package unnamed;


import android.view.View;

/** A cheque result row's status picture (MultiTypeAdapter type 5): opens the cheque form, where its status is set. */
public final class ChequeImageClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public ChequeImageClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RowScreens.openChek(view.getContext(), RowScreens.tagId(view));
    }
}
