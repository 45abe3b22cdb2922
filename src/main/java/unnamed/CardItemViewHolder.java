/*
 * Holds the views of one card row, a CardView and eight TextViews, as public fields that the
 * constructor leaves unset; it only passes the row's root view to BaseViewHolder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemViewHolder extends BaseViewHolder {
   public TextView actionText;
   public CardView cardView;   public TextView dateText;
   public TextView detailText;
   public TextView sizeText;   public TextView statusText;
   public TextView subtitleText;
   public TextView titleText;
   public TextView typeText;








    public CardItemViewHolder(View v) {
      super(v);
   }
}
