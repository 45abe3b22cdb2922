/*
 * Handles Enter on the product search field. The key press itself is consumed with no action. On
 * release, the suggestion list closes and the search runs again from page 0.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.lorvanex.product.ProductListActivity;

/** The product search field's Enter key: closes the suggestions and searches from the first page. */
public final class SearchKeyListener implements View.OnKeyListener {
    public final ProductListActivity activity;

    public SearchKeyListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Other keys return false so that normal typing still reaches the field.
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false;
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (v instanceof AutoCompleteTextView) ((AutoCompleteTextView) v).dismissDropDown();
            activity.searchProducts(0L);
        }
        // Enter is consumed on both press and release, so it never reaches the field's default
        // handling.
        return true;
    }
}
