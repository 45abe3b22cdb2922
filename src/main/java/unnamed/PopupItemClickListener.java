package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.lorvanex.R;
import com.lorvanex.product.ProductFormActivity;

/**
 * A popup menu's item listener; kind 1: the product form's menu (meu_new_kala, meu_ubdate_kala),
 * where save and update check and save the form and exit closes it.
 */
public final class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Object target;
    public final byte kind;

    public PopupItemClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind != 1) {
            return false;
        }
        ProductFormActivity activity = (ProductFormActivity) target;
        int id = item.getItemId();
        if (id == R.id.mu_save_kala || id == R.id.mu_ubdate_kala) {
            activity.validateAndSave();
            return true;
        }
        if (id == R.id.mu_cls_kala) {
            activity.finish();
            return true;
        }
        return false;
    }
}
