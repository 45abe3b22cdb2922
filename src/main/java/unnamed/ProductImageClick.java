package unnamed;

import android.content.Intent;
import com.lorvanex.product.ProductFormActivity;
import android.view.View;

/** The product list's picture (MultiTypeAdapter type 3): opens the product's form. */
public final class ProductImageClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public ProductImageClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), ProductFormActivity.class).putExtra("id_product", RowScreens.tagId(view)));
    }
}
