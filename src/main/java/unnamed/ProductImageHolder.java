package unnamed;

import android.view.View;
import android.widget.ImageView;

/** A picture of a product's gallery (res_img_product); its adapter fills the field. */
public final class ProductImageHolder extends BaseViewHolder {
    public ImageView imageView;

    public ProductImageHolder(View view) {
        super(view);
    }
}
