package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/** A row of the voucher search results; its adapter fills the fields. */
public final class VoucherViewHolder extends BaseViewHolder {
    public AppCompatImageView tvDetial;
    public TextView tvMablagh;
    public TextView tvPers;
    public TextView tvDate;
    public CardView linearLayout;

    public VoucherViewHolder(View view) {
        super(view);
    }
}
