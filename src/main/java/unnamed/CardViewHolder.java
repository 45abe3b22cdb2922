package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Only the item view is set here. The card and text fields stay null until they are assigned.
 */
public final class CardViewHolder extends BaseViewHolder {
    public CardView card;
    public TextView dateText;
    public TextView noteText;
    public TextView subtitleText;
    public TextView categoryText;
    public TextView amountText;
    public TextView titleText;
    /** The cheque picker's row (CardListAdapter): amount, person, due date, bank, status and label. */
    public TextView amountView, personView, dateView, bankView, statusView, amount2View;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
