/*
 * Holds the views of three different layouts in one binding class, and each constructor fills the
 * fields of one of them. One constructor takes the instalment search form's views, one takes the
 * product list's views, and a private one, used by inflate(), looks up the report page's views in
 * R.layout.product. Fields a constructor does not set stay null, so callers must only read the
 * fields of the layout the binding was built from. Several views are stored under two field names,
 * so either name reaches the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

/**
 * View binding of the instalment search screen, the product list and the person summary pages
 * (product), merged by the shrinker. The two summary pages read the same views under different
 * names.
 */
public final class ProductBinding implements ViewBinding {
    /**
     * Every constructor sets root, and getRoot() returns it. The per-layout rootView or rootLayout
     * field holds the same view.
     */
    public final View root;
    /**
     * Instalment-search views are typed as Object, so callers must cast them back to their button,
     * input, radio, spinner or switch types.
     */
    public Object rootView, rootLayout, btnCancelSrchGhest, btnSaveSrchGhest, edtFromamountSrchChek, edtSrchChek, edtToamountSrchChek;
    public Object lyrAmount1SrchGhest, lyrDate1SrchGhest, rbAllSrchGhest, rbDaryaftGhest, rbPardakhtGhest, spnrPriodSrchGhest, spnrSrchChek;
    public Object swshInamountSrchChek, swshIndateSrchChek, tvFromdateSrchChek;
    /**
     * selectedCountText is set by the product-list constructor and tvEnddateSrchChek by the search
     * constructor.
     */
    public TextView tvEnddateSrchChek, selectedCountText;
    /** The instalment search's date text whose picker sets fromDate (TaggedDispatcher kind 13): tvEnddateSrchChek. */
    public TextView fromDateView;
    /**
     * Only the product-list constructor sets these; headerLayout and selectedCountText are its
     * other fields.
     */
    public Object searchInput, exitSelectionButton, selectionMenuButton, selectionCard, addKalaButton, groupsScrollView;
    public Object sortAscImage, ascIcon, barcodeImage, sortDescImage, descIcon, menuImage, loadingAnimation, lottieView, kalaRadioGroup, groupRadio;
    public Object productRecycler, recyclerView, sortSpinner;
    /**
     * The private constructor looks up these report-page text views. rangeLabel and
     * headerTitleText share one view, as do infoText and titleText.
     */
    public TextView startDateText, endDateText, rangeLabel, headerTitleText, infoText, titleText;
    /** The report's start date (start_date_text), by the name the date picker's callback gives it. */
    public TextView dateText;
    /**
     * actionButton and headerArea both hold the view with id action_button.
     */
    public View actionButton, headerArea;
    public AppCompatImageView headerButton, headerToggleButton, chartButton, chartToggleButton, pdfButton;
    public AppCompatImageButton excelButton;
    public PieChart pieChart;
    /** The pie chart under the name the chart's selection listener reads. */
    public PieChart chart;
    public RadioGroup typeRadioGroup;
    /**
     * daryaftRadio and creditorRadio point at one radio button, and pardakhtRadio and debtorRadio
     * at the other.
     */
    public AppCompatRadioButton daryaftRadio, creditorRadio, pardakhtRadio, debtorRadio;
    /**
     * Both the product-list constructor and the report lookup set this field, each from its own
     * layout.
     */
    public View headerLayout;

    public ProductBinding(LinearLayout root, MaterialButton btnCancel, MaterialButton btnSave, CusPoolEditText fromAmount, CusEditTextInput search,
            CusPoolEditText toAmount, LinearLayout lyrAmount, LinearLayout lyrDate, AppCompatRadioButton rbAll, AppCompatRadioButton rbDaryaft,
            AppCompatRadioButton rbPardakht, Spinner spnrPeriod, Spinner spnrSearch, SwitchCompat swshAmount, SwitchCompat swshDate,
            TextView tvEndDate, TextView tvFromDate) {
        // The chained assignment stores the same LinearLayout as both root and rootView.
        rootView = this.root = root;
        btnCancelSrchGhest = btnCancel;
        btnSaveSrchGhest = btnSave;
        edtFromamountSrchChek = fromAmount;
        edtSrchChek = search;
        edtToamountSrchChek = toAmount;
        lyrAmount1SrchGhest = lyrAmount;
        lyrDate1SrchGhest = lyrDate;
        rbAllSrchGhest = rbAll;
        rbDaryaftGhest = rbDaryaft;
        rbPardakhtGhest = rbPardakht;
        spnrPriodSrchGhest = spnrPeriod;
        spnrSrchChek = spnrSearch;
        swshInamountSrchChek = swshAmount;
        swshIndateSrchChek = swshDate;
        tvEnddateSrchChek = tvEndDate;
        fromDateView = tvEndDate;
        // The tvFromDate view is kept only under tvFromdateSrchChek, which is typed Object, so
        // reading its text needs a cast.
        tvFromdateSrchChek = tvFromDate;
    }

    public ProductBinding(View root, CusAutoTextInput searchInput, AppCompatImageButton exitButton, AppCompatImageButton selectionMenuButton,
            MaterialCardView selectionCard, View headerLayout, FloatingActionButton addButton, HorizontalScrollView groupsScrollView,
            AppCompatImageView sortAscImage, ImageView barcodeImage, AppCompatImageView sortDescImage, ImageView menuImage,
            LottieAnimationView loadingAnimation, RadioGroup kalaRadioGroup, RecyclerView productRecycler, Spinner sortSpinner,
            TextView selectedCountText) {
        // This constructor leaves every search and report field null.
        rootLayout = this.root = root;
        this.searchInput = searchInput;
        this.exitSelectionButton = exitButton;
        this.selectionMenuButton = selectionMenuButton;
        this.selectionCard = selectionCard;
        this.headerLayout = headerLayout;
        this.addKalaButton = addButton;
        this.groupsScrollView = groupsScrollView;
        // Each chained assignment gives the alias field the same view as its partner: ascIcon,
        // descIcon, lottieView, groupRadio and recyclerView.
        this.sortAscImage = ascIcon = sortAscImage;
        this.barcodeImage = barcodeImage;
        this.sortDescImage = descIcon = sortDescImage;
        this.menuImage = menuImage;
        this.loadingAnimation = lottieView = loadingAnimation;
        this.kalaRadioGroup = groupRadio = kalaRadioGroup;
        this.productRecycler = recyclerView = productRecycler;
        this.sortSpinner = sortSpinner;
        this.selectedCountText = selectedCountText;
    }

    private ProductBinding(View root) {
        rootLayout = this.root = root;
        // Each id is looked up once in the inflated root, and the result is stored under every
        // name in the chain. For example, start_date_text ends up under both startDateText and
        // dateText.
        startDateText = dateText = BindingViews.require(root, R.id.start_date_text);
        endDateText = BindingViews.require(root, R.id.end_date_text);
        rangeLabel = headerTitleText = BindingViews.require(root, R.id.range_label);
        actionButton = headerArea = BindingViews.require(root, R.id.action_button);
        infoText = titleText = BindingViews.require(root, R.id.info_text);
        headerButton = headerToggleButton = BindingViews.require(root, R.id.header_button);
        chartButton = chartToggleButton = BindingViews.require(root, R.id.chart_button);
        excelButton = BindingViews.require(root, R.id.excel_button);
        pdfButton = BindingViews.require(root, R.id.pdf_button);
        chart = pieChart = BindingViews.require(root, R.id.pie_chart);
        typeRadioGroup = BindingViews.require(root, R.id.type_radio_group);
        daryaftRadio = creditorRadio = BindingViews.require(root, R.id.daryaft_radio);
        pardakhtRadio = debtorRadio = BindingViews.require(root, R.id.pardakht_radio);
        headerLayout = BindingViews.require(root, R.id.header_layout);
    }

    public static ProductBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout parameters and the caller adds
        // root itself. Only the report-page constructor runs here, so the search and list fields
        // stay null.
        return new ProductBinding(inflater.inflate(R.layout.product, parent, false));
    }

    @Override
    public View getRoot() {
        // Returns the view the constructor stored, whichever layout it came from.
        return root;
    }
}
