/*
 * Switches the product list to descending order: it clears the flag on the activity first, and
 * applySort then sorts the list again by reading that flag.
 */
package unnamed;

import android.view.View;

import com.lorvanex.product.ProductListActivity;

/** The product list's descending mark: orders the list descending. */
public final class SortDescClickListener implements View.OnClickListener {
    public final ProductListActivity activity;

    public SortDescClickListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isOrderAsc = false;
        activity.applySort();
    }
}
