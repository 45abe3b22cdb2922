package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/** A row of the cheque search results; its adapter fills the fields. */
public final class ChequeViewHolder extends BaseViewHolder {
    public AppCompatImageView imgChek;
    public AppCompatImageView tvDetial;
    public TextView tvMablagh;
    public TextView tvPers;
    public TextView tvDate;
    public TextView tvBank;
    public TextView tvStat;
    public CardView linearLayout;

    public ChequeViewHolder(View view) {
        super(view);
    }
}
