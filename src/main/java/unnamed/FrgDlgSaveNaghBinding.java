/*
 * Binds the cash receipt dialog's layout: a root LinearLayout, two text views and three buttons.
 * Only inflate creates it; it looks each view up by id inside the inflated root.
 */
package unnamed;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.R;

/** View binding of the cash receipt dialog (frg_dlg_save_nagh). */
public final class FrgDlgSaveNaghBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvMatnResid, tvMandeResid;
    public final Button btnSendTextFrgResed, btnSendImageFrgResed, btnCloseFrgResied;

    private FrgDlgSaveNaghBinding(LinearLayout root, TextView tvMatnResid, TextView tvMandeResid, Button btnSendTextFrgResed, Button btnSendImageFrgResed, Button btnCloseFrgResied) {
        this.root = root;
        this.tvMatnResid = tvMatnResid;
        this.tvMandeResid = tvMandeResid;
        this.btnSendTextFrgResed = btnSendTextFrgResed;
        this.btnSendImageFrgResed = btnSendImageFrgResed;
        this.btnCloseFrgResied = btnCloseFrgResied;
    }

    public static FrgDlgSaveNaghBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The layout is always inflated without attaching. It is added to parent by hand only when
        // attach is true, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.frg_dlg_save_nagh, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // The layout's top view must be a LinearLayout; any other type makes this cast throw
        // ClassCastException.
        return new FrgDlgSaveNaghBinding((LinearLayout) root,
                (TextView) BindingViews.require(root, R.id.tv_matn_resid),
                (TextView) BindingViews.require(root, R.id.tv_mande_resid),
                (Button) BindingViews.require(root, R.id.btn_send_text_frg_resed),
                (Button) BindingViews.require(root, R.id.btn_send_image_frg_resed),
                (Button) BindingViews.require(root, R.id.btn_close_frg_resied));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
