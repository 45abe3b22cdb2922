package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lorvanex.product.ProductListActivity;

/** A product suggestion picked under the search field (it fills the field): search from the first page. */
public final class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    public final ProductListActivity activity;
    public final byte kind;

    public SuggestionItemClickListener(ProductListActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.searchProducts(0L);
    }
}
