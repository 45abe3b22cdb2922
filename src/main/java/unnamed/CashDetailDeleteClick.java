package unnamed;


import android.view.View;

/** A cash row's second icon (MultiTypeAdapter type 4): opens the row's cash form, where it can be deleted. */
public final class CashDetailDeleteClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public CashDetailDeleteClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RowScreens.openNaghd(view.getContext(), RowScreens.tagId(view));
    }
}
