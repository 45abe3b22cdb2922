/*
 * Switches the product list to ascending order: it sets the flag on the activity first, and
 * applySort then sorts the list again by reading that flag.
 */
package unnamed;

import android.view.View;

import com.lorvanex.product.ProductListActivity;

/** The product list's ascending mark: orders the list ascending. */
public final class SortAscClickListener implements View.OnClickListener {
    public final ProductListActivity activity;

    public SortAscClickListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isOrderAsc = true;
        activity.applySort();
    }
}
