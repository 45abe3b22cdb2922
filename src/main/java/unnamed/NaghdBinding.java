/*
 * One binding serves two layouts. The public constructor takes every view of the cash form and
 * fills the *Naghd fields, leaving the search-list fields null. inflate uses the private
 * constructor, which looks up the search list's views by id and leaves the form fields null. Both
 * constructors set root and rootView to the same view, and getRoot returns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

/** View binding of the cash form (yhree) and of the cash search result list (naghd), merged by the shrinker. */
public final class NaghdBinding extends SearchResultBinding {
    public final View root;
    public Button btnBackNewNaghd, btnSaveNewNaghd;
    /**
     * These are typed as Object, so callers cast them to the widget type, as NaghdObserver does
     * with CusAutoTextInput and RadioButton.
     */
    public Object edtAmountNaghd, amountInput, edtDesNaghd, edtForNaghd, frmTagNaghd, imgConnectNaghd, lyrInoroutNewNaghd, lyrMandeNaghd;
    public Object rbBankNewNaghd, rbBuyNewNaghd, rbCashNewNaghd, rbPosNewNaghd, rbSelNewNaghd, rgViaNaghd;
    public FrameLayout frmImgNaghd;
    public TextView tvDateNaghd, dateText, tvDelNewNaghd, tvMandeAmountNaghd, tvMandeHintNaghd, tvMandeStatusNaghd, tvPersNaghd;
    public View rootView, backButton;
    public AppCompatImageView ascButton, descButton;
    public Spinner sortSpinner;
    public RecyclerView recyclerView;
    public LottieAnimationView loadingView;

    /**
     * Each argument goes to its matching *Naghd field. The back, sort, list and loading fields
     * stay null on this path.
     */
    public NaghdBinding(ConstraintLayout root, Button btnBack, Button btnSave, CusPoolEditText edtAmount, CusEditTextInput edtDes, CusAutoTextInput edtFor,
            FrameLayout frmImg, FrameLayout frmTag, AppCompatImageView imgConnect, CardView lyrInorout, ConstraintLayout lyrMande, RadioButton rbBank,
            RadioButton rbBuy, RadioButton rbCash, RadioButton rbPos, RadioButton rbSel, RadioGroup rgVia, TextView tvDate, TextView tvDel,
            TextView tvMandeAmount, TextView tvMandeHint, TextView tvMandeStatus, TextView tvPers) {
        // Both names are kept because callers read either one.
        this.rootView = this.root = root;
        btnBackNewNaghd = btnBack;
        btnSaveNewNaghd = btnSave;
        // amountInput is a second name for the same amount view, so writing through either one
        // changes the same widget.
        edtAmountNaghd = amountInput = edtAmount;
        edtDesNaghd = edtDes;
        edtForNaghd = edtFor;
        frmImgNaghd = frmImg;
        frmTagNaghd = frmTag;
        imgConnectNaghd = imgConnect;
        lyrInoroutNewNaghd = lyrInorout;
        lyrMandeNaghd = lyrMande;
        rbBankNewNaghd = rbBank;
        rbBuyNewNaghd = rbBuy;
        rbCashNewNaghd = rbCash;
        rbPosNewNaghd = rbPos;
        rbSelNewNaghd = rbSel;
        rgViaNaghd = rgVia;
        // dateText is a second name for the same date view as tvDateNaghd.
        tvDateNaghd = dateText = tvDate;
        tvDelNewNaghd = tvDel;
        tvMandeAmountNaghd = tvMandeAmount;
        tvMandeHintNaghd = tvMandeHint;
        tvMandeStatusNaghd = tvMandeStatus;
        tvPersNaghd = tvPers;
    }

    /**
     * Only the search layout's views are bound here, each looked up by its id through
     * BindingViews.require.
     */
    private NaghdBinding(View root) {
        this.rootView = this.root = root;
        backButton = BindingViews.require(root, R.id.back_button);
        ascButton = BindingViews.require(root, R.id.asc_button);
        descButton = BindingViews.require(root, R.id.desc_button);
        sortSpinner = BindingViews.require(root, R.id.sort_spinner);
        recyclerView = BindingViews.require(root, R.id.recycler_view);
        loadingView = BindingViews.require(root, R.id.loading_view);
        // count_text gets no field in this class. It goes only to bindResultViews in
        // SearchResultBinding, together with the list and the loading view.
        bindResultViews(root, recyclerView, loadingView, BindingViews.require(root, R.id.count_text));
    }

    /** The cash search result list (layout naghd). */
    public static NaghdBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must attach
        // the root view itself.
        return new NaghdBinding(inflater.inflate(R.layout.naghd, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
