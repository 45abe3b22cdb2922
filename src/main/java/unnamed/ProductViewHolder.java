package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.juky.squircleview.views.SquircleImageView;

/** A product of the buy list: picture, name, price and add-to-basket button; its adapter fills the fields. */
public final class ProductViewHolder extends BaseViewHolder {
    public ImageView addToBasket;
    public SquircleImageView listKala;
    public TextView tvPriceList;
    public TextView tvNameKala;

    public ProductViewHolder(View view) {
        super(view);
    }
}
