package unnamed;

import com.lorvanex.product.ProductListActivity;

/**
 * The product list's listener over its activity: handed to the add-to-invoice adapter
 * (MultiTypeAdapter type 3) and to the group chooser when products change group.
 */
public final class ProductAdapterListener implements ActionListener {
    public final ProductListActivity activity;

    public ProductAdapterListener(ProductListActivity activity) {
        this.activity = activity;
    }
}
