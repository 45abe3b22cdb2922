package unnamed;


import android.view.View;

/** A cash row's edit icon (MultiTypeAdapter type 4): opens the cash form on the row. */
public final class CashDetailEditClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public CashDetailEditClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RowScreens.openNaghd(view.getContext(), RowScreens.tagId(view));
    }
}
