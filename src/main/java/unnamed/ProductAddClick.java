package unnamed;

import com.lorvanex.product.ProductListActivity;
import android.view.View;

/** The product list's add-to-invoice button (MultiTypeAdapter type 3). */
public final class ProductAddClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public ProductAddClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The tapped product goes to the invoice as a new line: the product list observes this event and opens the line dialog.
        long id = RowScreens.tagId(view);
        ProductListActivity activity = ((ProductAdapterListener) this.adapter.listener).activity;
        for (Object item : this.adapter.items) {
            ProductInfo product = (ProductInfo) item;
            if (product.idProduct != null && product.idProduct == id) {
                ((FactorViewModel) activity.filterViewModel.getValue()).openFilterEvent.setValue(product);
                return;
            }
        }
    }
}
