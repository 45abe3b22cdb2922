/*
 * One binding serves three screens, with one constructor for each. Each constructor fills only its
 * own screen's fields and leaves the other screens' fields null, so code must read only the fields
 * of the constructor that built the instance. getRoot returns the root view that every constructor
 * stores.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusNumberEdit;
import com.lorvanex.cus_view.CusNumberEditQty;
import com.lorvanex.cus_view.CusPoolEditText;

/**
 * View binding of the invoice row editor (activity_riz_fact), the group price change screen
 * (activity_ac_setting_prc, fields a to s) and the Excel import screen (ac_input_xl), merged by
 * the shrinker. Each screen's views are also kept under the names its helpers read.
 */
public final class AcSettingBinding implements ViewBinding {
    public final View root;
    /**
     * These fields are typed Object so the same field can hold views whose classes differ between
     * screens. Readers cast each one to the type its constructor stored, and a field the chosen
     * constructor never set stays null.
     */
    public Object productNameInput, productInput, quantityInput, qtyInput, unitPriceInput, priceInput, closeButton, addDescriptionImage, editIcon;
    public Object addDiscountImage, copyImage, statusIcon, dragImage, menuImage, pasteImage, qtyScaleImage, productListImage, itemsList, addButton;
    public TextView totalText, discountFeeText, taxText;
    public TextView a, b;
    public Object c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s;
    public Object btnClose, btnDownloadTemplate, btnNext, btnSelectExcel, btnSelectImageFolder, btnStartImport, buttonStart;
    public Object chkConfirmReady, chkEnableImages, checkboxRecursive, chkReplaceIfExists, checkboxUseDefault, layoutStep1, layoutStep2;
    public Object lrProgressInput, lyrSelectDirImg, progressInput, progressBar, scrollView, tvPrgInput, countText, txtExcelPath, titleText;
    public Object txtImageFolderPath;
    public TextView tvDesExcelInput, messageText;
    /** The group price change screen's views under the names its radio listener reads. */
    public Object radioNumber, radioPool, numberEdit, poolEdit, radioNone, radioOther;
    public View optionPanel;
    /** The group price change screen's group name text (a): its tag holds the chosen group's id. */
    public TextView groupText;

    /**
     * This constructor binds the invoice row editor. The row's inputs, buttons, icons, item list
     * and total, discount and tax texts land in fields with matching names.
     */
    public AcSettingBinding(View root, CusAutoTextInput productNameInput, CusNumberEditQty quantityInput, CusPoolEditText unitPriceInput,
            FloatingActionButton closeButton, ImageView addDescriptionImage, ImageView addDiscountImage, ImageView copyImage, ImageView desRedImage,
            ImageView dragImage, ImageView menuImage, ImageView pasteImage, ImageView qtyScaleImage, ImageView productListImage, RecyclerView itemsList,
            Button addButton, TextView totalText, TextView discountFeeText, TextView taxText) {
        this.root = root;
        // Each chained assignment stores the same view under two names, so productNameInput and
        // productInput are the same object; the same holds for the quantity, price and edit-icon
        // pairs.
        this.productNameInput = productInput = productNameInput;
        this.quantityInput = qtyInput = quantityInput;
        this.unitPriceInput = priceInput = unitPriceInput;
        this.closeButton = closeButton;
        this.addDescriptionImage = editIcon = addDescriptionImage;
        this.addDiscountImage = addDiscountImage;
        this.copyImage = copyImage;
        // The argument desRedImage is kept under the name statusIcon.
        this.statusIcon = desRedImage;
        this.dragImage = dragImage;
        this.menuImage = menuImage;
        this.pasteImage = pasteImage;
        this.qtyScaleImage = qtyScaleImage;
        this.productListImage = productListImage;
        this.itemsList = itemsList;
        this.addButton = addButton;
        this.totalText = totalText;
        this.discountFeeText = discountFeeText;
        this.taxText = taxText;
    }

    /** The group price change screen: its views in argument order land in c to s, the two texts in a and b. */
    public AcSettingBinding(View root, Button d, CheckBox e, CusPoolEditText f, CusNumberEdit g, Group h, ImageView i, ImageView j, ImageView k,
            RadioButton l, RadioButton m, RadioButton n, RadioButton o, RadioButton p, RadioButton q, RadioGroup r, RadioGroup s, TextView a,
            TextView b) {
        // The root is stored in both root and c, so c and getRoot give the same view.
        c = this.root = root;
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        // These aliases point at views already stored in d to s. radioNumber and radioPool are the
        // radio buttons o and n, and numberEdit and poolEdit are the fields g and f. radioNone and
        // radioOther are m and q.
        radioNumber = o;
        radioPool = n;
        numberEdit = g;
        poolEdit = f;
        radioNone = m;
        radioOther = q;
        // optionPanel and groupText both hold the same text view a.
        optionPanel = a;
        groupText = a;
    }

    public AcSettingBinding(View root, MaterialButton btnClose, MaterialButton btnDownloadTemplate, MaterialButton btnNext,
            MaterialButton btnSelectExcel, MaterialButton btnSelectImageFolder, MaterialButton btnStartImport, MaterialCheckBox chkConfirmReady,
            MaterialCheckBox chkEnableImages, MaterialCheckBox chkReplaceIfExists, LinearLayout layoutStep1, LinearLayout layoutStep2,
            LinearLayout lrProgressInput, LinearLayout lyrSelectDirImg, ProgressBar progressInput, TextView tvDesExcelInput, TextView tvPrgInput,
            TextView txtExcelPath, TextView txtImageFolderPath) {
        // For the Excel import screen, the root is also kept as scrollView.
        scrollView = this.root = root;
        this.btnClose = btnClose;
        this.btnDownloadTemplate = btnDownloadTemplate;
        this.btnNext = btnNext;
        this.btnSelectExcel = btnSelectExcel;
        this.btnSelectImageFolder = btnSelectImageFolder;
        // Each chained assignment stores the same view under two names: the start button, both
        // checkboxes, the progress bar and three texts.
        this.btnStartImport = buttonStart = btnStartImport;
        this.chkConfirmReady = chkConfirmReady;
        this.chkEnableImages = checkboxUseDefault = chkEnableImages;
        this.chkReplaceIfExists = checkboxRecursive = chkReplaceIfExists;
        this.layoutStep1 = layoutStep1;
        this.layoutStep2 = layoutStep2;
        this.lrProgressInput = lrProgressInput;
        this.lyrSelectDirImg = lyrSelectDirImg;
        this.progressInput = progressBar = progressInput;
        this.tvDesExcelInput = messageText = tvDesExcelInput;
        this.tvPrgInput = countText = tvPrgInput;
        this.txtExcelPath = titleText = txtExcelPath;
        this.txtImageFolderPath = txtImageFolderPath;
    }

    @Override
    public View getRoot() {
        // Returns the root from whichever constructor built this binding.
        return root;
    }
}
