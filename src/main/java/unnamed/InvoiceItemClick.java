package unnamed;


import android.view.View;

/** An invoice result row's edit icon (MultiTypeAdapter type 8): opens the invoice form on the invoice. */
public final class InvoiceItemClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public InvoiceItemClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ip3 key = (ip3) view.getTag();
        RowScreens.openFactor(view.getContext(), ((Number) key.c).longValue(), ((Number) key.j).intValue());
    }
}
