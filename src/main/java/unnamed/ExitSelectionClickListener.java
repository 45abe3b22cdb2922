/*
 * One click listener serves two owners, set by whichever constructor built it: for a product list
 * activity a click turns selection mode off, and for a selection panel it clears the selection by
 * passing an empty set.
 */
package unnamed;

import android.view.View;

import com.lorvanex.product.ProductListActivity;

import java.util.Collections;

/** The exit button of a selection panel: leaves selection mode. */
public final class ExitSelectionClickListener implements View.OnClickListener {
    public final Object target;

    public ExitSelectionClickListener(ApiHolder2 selectionPanel) {
        this.target = selectionPanel;
    }

    public ExitSelectionClickListener(ProductListActivity activity) {
        this.target = activity;
    }

    @Override
    public void onClick(View v) {
        // The check order decides the branch; any target that is not a ProductListActivity is cast
        // to ApiHolder2.
        if (target instanceof ProductListActivity) {
            ((ProductListActivity) target).setSelectionMode(false);
        } else {
            ((ApiHolder2) target).updateSelection(Collections.emptySet());
        }
    }
}
