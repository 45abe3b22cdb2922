package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** A row of the cash search results (res_layout_srch_naghd); its adapter fills the fields. */
public final class NaghdResultHolder extends BaseViewHolder {
    public ImageView imageView;
    public ImageView detailsImage;
    public TextView amountText;
    public TextView personText;
    public TextView dateText;
    public TextView viaText;
    public CardView cardView;

    public NaghdResultHolder(View view) {
        super(view);
    }
}
