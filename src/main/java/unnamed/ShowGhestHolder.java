/*
 * Holds the views of one instalment row, so its adapter can fill and wire them without looking
 * them up again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** A row of one plan's instalments (res_show_ghest_date_pardakht); its adapter fills the fields. */
public final class ShowGhestHolder extends BaseViewHolder {
    /**
     * This constructor assigns none of these fields itself.
     */
    public View okButton;
    public View delayButton;
    public CardView cardView;
    public TextView totalText;
    public TextView statusText;
    public TextView longDateText;
    public TextView sideCountText;
    public TextView countPillText;
    public ImageView iconImage;

    public ShowGhestHolder(View view) {
        super(view);
    }
}
