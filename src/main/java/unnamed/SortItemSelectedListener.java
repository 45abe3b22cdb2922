package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lorvanex.product.ProductListActivity;

/**
 * The product list's sort spinner: position 1 orders by date added, 0 by name. A position the
 * screen itself set (isOrderByDate already matches) starts no new sort.
 */
public final class SortItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ProductListActivity activity;
    public final byte kind;

    public SortItemSelectedListener(ProductListActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        boolean byDate = position == 1;
        if (byDate == activity.isOrderByDate) return;
        activity.isOrderByDate = byDate;
        activity.applySort();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
