/*
 * Holds the views of the return invoice layout and hands nine of them to the parent binding, so
 * code typed against FactorRtunBinding reads the same view objects as code using this class. The
 * constructor only stores references, and getRoot returns the ConstraintLayout it was given.
 */
package unnamed;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.cus_view.CusEditTextInput;

/** View binding of the return invoice screen (ac_fact_return). */
public final class FactBinding extends FactorRtunBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnSave;
    public final CardView cardDes;
    public final CusEditTextInput edtSerial, edtDes;
    public final AutoCompleteTextView edtFor;
    public final TextView tvPerson, tvRizSummary, tvDate, tvHeader, tvMore, tvSayer, tvSayerLabel, tvTakhfif, tvTakhfifLable, tvTax, tvTaxLabel, tvTotalKol, tvTotalRiz;
    public final FrameLayout frmImg, frmTag;
    public final ImageView imgPopMenu, imgSave;
    public final AppCompatImageView btnRiz;
    public final ScrollView scrollView;

    /**
     * Many parameters share the TextView type, so the compiler cannot catch two swapped arguments;
     * the caller must pass views in exactly this order, or totals and labels land in the wrong
     * fields.
     */
    public FactBinding(ConstraintLayout root, Button btnSave, CardView cardDes, CusEditTextInput edtSerial, CusEditTextInput edtDes, AutoCompleteTextView edtFor, TextView tvPerson, FrameLayout frmImg, FrameLayout frmTag, ImageView imgPopMenu, ImageView imgSave, AppCompatImageView btnRiz, ScrollView scrollView, TextView tvRizSummary, TextView tvDate, TextView tvHeader, TextView tvMore, TextView tvSayer, TextView tvSayerLabel, TextView tvTakhfif, TextView tvTakhfifLable, TextView tvTax, TextView tvTaxLabel, TextView tvTotalKol, TextView tvTotalRiz) {
        // The parent takes the summary, totals, person, date and save-button views in its own
        // order, which differs from this constructor's. The same objects are also kept in this
        // class's fields, so both sets of names point at one view.
        super(tvRizSummary, tvTotalRiz, tvTakhfif, tvSayer, tvTax, tvTotalKol, tvPerson, tvDate, btnSave);
        this.root = root;
        this.btnSave = btnSave;
        this.cardDes = cardDes;
        this.edtSerial = edtSerial;
        this.edtDes = edtDes;
        this.edtFor = edtFor;
        this.tvPerson = tvPerson;
        this.frmImg = frmImg;
        this.frmTag = frmTag;
        this.imgPopMenu = imgPopMenu;
        this.imgSave = imgSave;
        this.btnRiz = btnRiz;
        this.scrollView = scrollView;
        this.tvRizSummary = tvRizSummary;
        this.tvDate = tvDate;
        this.tvHeader = tvHeader;
        this.tvMore = tvMore;
        this.tvSayer = tvSayer;
        this.tvSayerLabel = tvSayerLabel;
        this.tvTakhfif = tvTakhfif;
        this.tvTakhfifLable = tvTakhfifLable;
        this.tvTax = tvTax;
        this.tvTaxLabel = tvTaxLabel;
        this.tvTotalKol = tvTotalKol;
        this.tvTotalRiz = tvTotalRiz;
    }

    /**
     * Returns the root stored by the constructor, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
