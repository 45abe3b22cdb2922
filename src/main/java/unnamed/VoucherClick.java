package unnamed;


import android.view.View;

/** A voucher result row's details icon (MultiTypeAdapter type 7): opens the voucher form on the row. */
public final class VoucherClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public VoucherClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RowScreens.openSanad(view.getContext(), RowScreens.tagId(view));
    }
}
