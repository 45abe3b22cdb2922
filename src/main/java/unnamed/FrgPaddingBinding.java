package unnamed;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusNumberEdit;

/** View binding of the page margin dialog (frg_padding). */
public final class FrgPaddingBinding implements ViewBinding {
    public final LinearLayout root;
    public final CusNumberEdit edtPadTop, edtPadBottom, edtPadLeft, edtPadRight;
    public final Button btnSabtPadding;

    private FrgPaddingBinding(LinearLayout root, CusNumberEdit edtPadTop, CusNumberEdit edtPadBottom, CusNumberEdit edtPadLeft, CusNumberEdit edtPadRight, Button btnSabtPadding) {
        this.root = root;
        this.edtPadTop = edtPadTop;
        this.edtPadBottom = edtPadBottom;
        this.edtPadLeft = edtPadLeft;
        this.edtPadRight = edtPadRight;
        this.btnSabtPadding = btnSabtPadding;
    }

    public static FrgPaddingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.frg_padding, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new FrgPaddingBinding((LinearLayout) root,
                (CusNumberEdit) BindingViews.require(root, R.id.edt_pad_top),
                (CusNumberEdit) BindingViews.require(root, R.id.edt_pad_bottom),
                (CusNumberEdit) BindingViews.require(root, R.id.edt_pad_left),
                (CusNumberEdit) BindingViews.require(root, R.id.edt_pad_right),
                (Button) BindingViews.require(root, R.id.btn_sabt_padding));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
