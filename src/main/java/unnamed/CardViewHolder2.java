/*
 * Holds references to one card view and ten text views for a list row. The constructor only passes
 * the row view to the base holder, so every field stays null until a caller assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardViewHolder2 extends BaseViewHolder {
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;
    public TextView fifthText;
    public CardView cardView;
    public TextView titleText;
    public TextView subtitleText;
    public TextView detailText;
    public TextView extraText;
    public TextView footerText;

    public CardViewHolder2(View view) {
        super(view);
    }
}
