package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/** A row of the instalment plan search results; its adapter fills the fields. */
public final class InstallmentViewHolder extends BaseViewHolder {
    public AppCompatImageView tvDetial;
    public TextView tvMablagh;
    public TextView tvPers;
    public TextView tvDate;
    public TextView tvPeriod;
    public TextView tvTotal;
    public TextView tvCount;
    public CardView linearLayout;

    public InstallmentViewHolder(View view) {
        super(view);
    }
}
