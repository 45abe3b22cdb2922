package unnamed;


import android.view.View;

/** An invoice result row's details icon (MultiTypeAdapter type 8): shows the invoice. */
public final class InvoiceClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public InvoiceClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The tag pairs the invoice id with its type code.
        ip3 key = (ip3) view.getTag();
        RowScreens.openFactorView(view.getContext(), ((Number) key.c).longValue(), ((Number) key.j).intValue());
    }
}
