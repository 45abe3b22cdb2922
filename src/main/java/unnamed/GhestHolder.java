package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** A row of the due instalments list (res_ringing_ghest); its adapter fills the fields. */
public final class GhestHolder extends BaseViewHolder {
    public View okButton;
    public View delayButton;
    public CardView cardView;
    public TextView totalText;
    public TextView statusText;
    public TextView longDateText;
    public TextView sideCountText;
    public TextView countPillText;
    public TextView nameText;
    public ImageView iconImage;

    public GhestHolder(View view) {
        super(view);
    }
}
