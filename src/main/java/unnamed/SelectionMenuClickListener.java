package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.lorvanex.R;
import com.lorvanex.product.ProductListActivity;
import com.lorvanex.proforma_transfer.TransferActivity;

/**
 * The menu button of a selection panel: the products' menu (hide, set group, leave selection), or
 * for the proformas' panel the outgoing transfer screen with the selected proformas.
 */
public final class SelectionMenuClickListener implements View.OnClickListener {
    public final Object target;

    public SelectionMenuClickListener(ApiHolder2 selectionPanel) {
        this.target = selectionPanel;
    }

    public SelectionMenuClickListener(ProductListActivity activity) {
        this.target = activity;
    }

    @Override
    public void onClick(View v) {
        if (target instanceof ProductListActivity) {
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            popup.inflate(R.menu.menu_selected_products);
            CallbackDispatcher handler = new CallbackDispatcher(target, (byte) 4);
            popup.setOnMenuItemClickListener(handler::onMenuItemClick);
            popup.show();
        } else {
            Activity activity = (Activity) ((ApiHolder2) target).first;
            // The rows selected in the list (its adapter, from the panel's producer) go to the export form.
            PishFactorAdapter rows = (PishFactorAdapter) ((Producer) ((ApiHolder2) target).fifth).invoke();
            activity.startActivity(new Intent(activity, TransferActivity.class).putExtra("open_outgoing", true)
                    .putExtra("selected_pish_factor_ids", CollectionUtils.toLongArray(rows.selected)));
        }
    }
}
