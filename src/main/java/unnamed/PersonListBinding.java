/*
 * Holds the views of several unrelated layouts in one class, and each constructor fills only its
 * own group of fields, leaving the others null. The five public constructors take views that are
 * already found and simply store them. Only inflate uses the private constructor, which inflates
 * person_list and looks up its eleven views by id. A caller should read only the fields that the
 * constructor it used has set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusNumberEdit;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.cus_view.TextViewCusOnvan;
import com.lorvanex.uncat.CusEditText;

import app.juky.squircleview.views.SquircleImageView;

/**
 * View binding of the person list, the person menu, the product search result, the discount
 * dialog, the outgoing proforma row and the topic export screen (person_list), merged by the
 * shrinker.
 */
public final class PersonListBinding implements ViewBinding {
    public final View root;
    /**
     * The product search result's views, typed as Object and set only by the first constructor, so
     * a reader must cast each one back to the type passed in.
     */
    public Object btnOkResultProduct, imgAcsRsultProduct, imgDesRsultProduct, imgPdfRizFact, reclForRepProductResult, spnrSortResultProduct, countText;
    /**
     * The discount dialog's views, typed as Object and set only by the second constructor.
     */
    public Object btnSabtTakhfif, edtAmount, edtOffDarsad, rbAmount, rbPercent, rgTypeTakhfif, tvDarsad;
    /**
     * The list row's text views, set by the third constructor along with checkbox.
     */
    public TextView amount, avatar, badge, date, subtitle, title;
    public MaterialCheckBox checkbox;
    /**
     * The fields from here through reyclShowPerss are set only by the fourth constructor: the
     * person picker's add and search controls and its list.
     */
    public Button btnAddPers, btnAddPerso;
    public CusEditText edtNewPers, edtSrPersN;
    public LottieAnimationView lottieAnimationPerson;
    public View lyrAdd;
    public RecyclerView reyclShowPerss;
    /**
     * The person menu's views, set by the fifth constructor.
     */
    public ImageView imgDown;
    public SquircleImageView imgPers;
    public TextView tvCall, tvDelete, tvEdit, tvName, tvShow, nameText;
    /**
     * The same view as imgPers, under a second name.
     */
    public SquircleImageView avatarImage;
    /**
     * The topic export screen's views, typed as Object and filled only by the private constructor
     * that inflate calls.
     */
    public Object filterPanel, filterToggle, openPdfButton, backButton, printButton, confirmButton, imageOne, imageTwo, imageThree, imageFour, pdfView;

    public PersonListBinding(View root, Button btnOk, AppCompatImageView imgAsc, AppCompatImageView imgDes, ImageView imgPdf,
            RecyclerView recycler, Spinner spinner, TextView countText) {
        this.root = root;
        btnOkResultProduct = btnOk;
        imgAcsRsultProduct = imgAsc;
        imgDesRsultProduct = imgDes;
        imgPdfRizFact = imgPdf;
        reclForRepProductResult = recycler;
        spnrSortResultProduct = spinner;
        this.countText = countText;
    }

    public PersonListBinding(View root, Button btnSabtTakhfif, CusPoolEditText edtAmount, CusNumberEdit edtOffDarsad, RadioButton rbAmount,
            RadioButton rbPercent, RadioGroup rgTypeTakhfif, TextViewCusOnvan tvDarsad) {
        this.root = root;
        this.btnSabtTakhfif = btnSabtTakhfif;
        this.edtAmount = edtAmount;
        this.edtOffDarsad = edtOffDarsad;
        this.rbAmount = rbAmount;
        this.rbPercent = rbPercent;
        this.rgTypeTakhfif = rgTypeTakhfif;
        this.tvDarsad = tvDarsad;
    }

    public PersonListBinding(View root, TextView amount, TextView avatar, TextView badge, MaterialCheckBox checkbox, TextView date,
            TextView subtitle, TextView title) {
        this.root = root;
        this.amount = amount;
        this.avatar = avatar;
        this.badge = badge;
        this.checkbox = checkbox;
        this.date = date;
        this.subtitle = subtitle;
        this.title = title;
    }

    public PersonListBinding(View root, Button btnAddPers, Button btnAddPerso, CusEditText edtNewPers, CusEditText edtSrPersN,
            LottieAnimationView lottieAnimationPerson, View lyrAdd, RecyclerView reyclShowPerss) {
        this.root = root;
        this.btnAddPers = btnAddPers;
        this.btnAddPerso = btnAddPerso;
        this.edtNewPers = edtNewPers;
        this.edtSrPersN = edtSrPersN;
        this.lottieAnimationPerson = lottieAnimationPerson;
        this.lyrAdd = lyrAdd;
        this.reyclShowPerss = reyclShowPerss;
    }

    public PersonListBinding(View root, ImageView imgDown, SquircleImageView imgPers, TextView tvCall, TextView tvDelete, TextView tvEdit,
            TextView tvName, TextView tvShow) {
        this.root = root;
        this.imgDown = imgDown;
        this.imgPers = imgPers;
        this.tvCall = tvCall;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        // tvName and nameText hold the same TextView, so code that reads either name gets the same
        // view.
        this.tvName = nameText = tvName;
        this.tvShow = tvShow;
        // Same object as imgPers, so a change made through either field shows up in both.
        avatarImage = imgPers;
    }

    /**
     * Fills only the export screen's fields; every other field of a binding made this way stays
     * null.
     */
    private PersonListBinding(View root) {
        this.root = root;
        filterPanel = BindingViews.require(root, R.id.filter_panel);
        filterToggle = BindingViews.require(root, R.id.filter_toggle);
        openPdfButton = BindingViews.require(root, R.id.open_pdf_button);
        backButton = BindingViews.require(root, R.id.back_button);
        printButton = BindingViews.require(root, R.id.print_button);
        confirmButton = BindingViews.require(root, R.id.confirm_button);
        imageOne = BindingViews.require(root, R.id.image_one);
        imageTwo = BindingViews.require(root, R.id.image_two);
        imageThree = BindingViews.require(root, R.id.image_three);
        imageFour = BindingViews.require(root, R.id.image_four);
        pdfView = BindingViews.require(root, R.id.topic_pdf_view);
    }

    public static PersonListBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false means the root is not attached, and its
        // own layout_ attributes get no parent LayoutParams; the caller must add the root to a
        // window or parent.
        return new PersonListBinding(inflater.inflate(R.layout.person_list, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
