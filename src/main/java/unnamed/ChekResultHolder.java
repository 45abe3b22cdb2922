package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** A row of the cheque search results (res_ring_chek); its adapter fills the fields. */
public final class ChekResultHolder extends BaseViewHolder {
    public ImageView resultImage;
    public TextView amountText;
    public TextView persText;
    public TextView bankText;
    public TextView stuText;
    public View detailsView;
    public TextView statusText;
    public TextView amountShowText;
    public CardView resultCard;
    public View teenStatusView;

    public ChekResultHolder(View view) {
        super(view);
    }
}
