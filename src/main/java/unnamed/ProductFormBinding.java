/*
 * Holds the product form's views for view binding; getRoot returns the ConstraintLayout passed in
 * as root. Nothing is inflated here, because the caller supplies every view. Several views are
 * stored under two or three field names. The constructor fills each set of aliases with one
 * chained assignment, so every name in a set refers to the same view object.
 */
package unnamed;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

/** View binding of the product form (nbsda); the form updater reads some views under other names. */
public final class ProductFormBinding implements ViewBinding {
    /**
     * root, rootView and rootLayout all hold the one layout given to the constructor.
     */
    public final ConstraintLayout root, rootView, rootLayout;
    public final CusPoolEditText amountForoshNewkala, priceInput;
    public final CusAutoTextInput autoVahedKalaNew, unitInput;
    public final Button btnSaveKala;
    public final CardView card9;
    public final CusEditTextInput edtNameNewkala, nameInput;
    public final FrameLayout frmAddImage, frmNedAddKkalTag;
    public final ImageView imgAddOffDarsadPersend2, imgMenuSabtKalal, imgSabtAddKalal;
    /**
     * tvBarcodeNameNew1 is also barcodeInput, tvGroupNameNew21 is also groupInput and groupName,
     * tvOffRiz2 is discountText, tvOnvanKala is headerText, and tvShowTagBox2 is productLabel.
     */
    public final TextView tvBarcodeNameNew1, barcodeInput, tvGroupNameNew21, groupInput, groupName, tvOffRiz2, discountText, tvOnvanKala, headerText, tvShowTagBox2, productLabel;

    public ProductFormBinding(ConstraintLayout root, CusPoolEditText amountForoshNewkala, CusAutoTextInput autoVahedKalaNew, Button btnSaveKala, CardView card9, CusEditTextInput edtNameNewkala, FrameLayout frmAddImage, FrameLayout frmNedAddKkalTag, ImageView imgAddOffDarsadPersend2, ImageView imgMenuSabtKalal, ImageView imgSabtAddKalal, TextView tvBarcodeNameNew1, TextView tvGroupNameNew21, TextView tvOffRiz2, TextView tvOnvanKala, TextView tvShowTagBox2) {
        // The assignment runs right to left, rootLayout first, then rootView and root, so each
        // final field is assigned exactly once.
        this.root = rootView = rootLayout = root;
        this.amountForoshNewkala = priceInput = amountForoshNewkala;
        this.autoVahedKalaNew = unitInput = autoVahedKalaNew;
        this.btnSaveKala = btnSaveKala;
        this.card9 = card9;
        this.edtNameNewkala = nameInput = edtNameNewkala;
        this.frmAddImage = frmAddImage;
        this.frmNedAddKkalTag = frmNedAddKkalTag;
        this.imgAddOffDarsadPersend2 = imgAddOffDarsadPersend2;
        this.imgMenuSabtKalal = imgMenuSabtKalal;
        this.imgSabtAddKalal = imgSabtAddKalal;
        this.tvBarcodeNameNew1 = barcodeInput = tvBarcodeNameNew1;
        // Three field names end up holding this single TextView.
        this.tvGroupNameNew21 = groupInput = groupName = tvGroupNameNew21;
        this.tvOffRiz2 = discountText = tvOffRiz2;
        this.tvOnvanKala = headerText = tvOnvanKala;
        this.tvShowTagBox2 = productLabel = tvShowTagBox2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
