package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** A row of a share report (res_frg_rep_for_fact): title, count, total, percent and unit; its adapter fills the fields. */
public final class ReportViewHolder extends BaseViewHolder {
    public TextView countText;
    public TextView positionText;
    public TextView totalText;
    public TextView percentText;
    public TextView titleText;
    public TextView unitText;
    public CardView card;

    public ReportViewHolder(View view) {
        super(view);
    }
}
