/*
 * Opens the product form from the product list each time the add button is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.product.ProductListActivity;

/** The product list's add button: opens the empty product form. */
public final class AddClickListener implements View.OnClickListener {
    public final ProductListActivity activity;

    public AddClickListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The Intent carries no extras, so nothing tells the form which product to load.
        activity.startActivity(new Intent(activity, ProductFormActivity.class));
    }
}
