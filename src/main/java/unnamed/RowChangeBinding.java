/*
 * Holds the views of the invoice row order screen: the root layout, the save button and the list.
 * getRoot returns the ConstraintLayout as the screen's root view.
 */
package unnamed;
import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the invoice row order screen (ac_riz_row_change). */
public final class RowChangeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnSabtRow;
    public final RecyclerView recycler;

    public RowChangeBinding(ConstraintLayout root, Button btnSabtRow, RecyclerView recycler) {
        this.root = root;
        this.btnSabtRow = btnSabtRow;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
