/*
 * Binds the page margin dialog's layout and also fills the shared binding's input1 to input4. The
 * constructor hands the four margin inputs to the superclass, so readers that know only the
 * superclass see the same views. inflate attaches the root only when asked.
 */
package unnamed;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;

/**
 * View binding of the page margin dialog (frg_padding). It also holds the four inputs as the merged binding's
 * input1..input4 (top, bottom, left, right), which the dialog's range watcher (RangeTextWatcher) reads.
 */
public final class FrgPaddingBinding extends FrgDlgBarcodeBinding implements ViewBinding {
    /**
     * This field hides the superclass root. Both hold the same view, because the constructor
     * passes root to super as well.
     */
    public final ConstraintLayout root;
    public final CusEditTextInput edtPadTop, edtPadBottom, edtPadLeft, edtPadRight;
    public final Button btnSabtPadding;

    private FrgPaddingBinding(ConstraintLayout root, CusEditTextInput edtPadTop, CusEditTextInput edtPadBottom, CusEditTextInput edtPadLeft, CusEditTextInput edtPadRight, Button btnSabtPadding) {
        // The order is top, bottom, left, right. Swapping these arguments would swap which margin
        // input1 to input4 stand for.
        super(root, edtPadTop, edtPadBottom, edtPadLeft, edtPadRight);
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
        return new FrgPaddingBinding((ConstraintLayout) root,
                (CusEditTextInput) BindingViews.require(root, R.id.edt_pad_top),
                (CusEditTextInput) BindingViews.require(root, R.id.edt_pad_bottom),
                (CusEditTextInput) BindingViews.require(root, R.id.edt_pad_left),
                (CusEditTextInput) BindingViews.require(root, R.id.edt_pad_right),
                (Button) BindingViews.require(root, R.id.btn_sabt_padding));
    }

    @Override
    public View getRoot() {
        // Returns this class's root, which is typed as ConstraintLayout. It is the same view that
        // the superclass root holds.
        return root;
    }
}
