/*
 * One binding class serves four screens and a balance report service, each through its own
 * constructor, which fills only the fields its user reads and leaves the rest null. Every view
 * constructor chains to the private one, which points root, rootLayout and contentLayout at the
 * same view. inflate builds the search result layout and stores several views under two names, so
 * a screen reading either name gets the same object. The service constructor passes a null root,
 * so getRoot returns null on that instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvanex.R;

/**
 * One view binding shared by several screens, each reading its views under its own names: the
 * factor and proforma search results (layout fact_search_report, through inflate), the proforma
 * report (wesdft), the person search (rtgsd) and the old-database transfer screen
 * (activity_ac_ol_to_ne). Each constructor sets the names its screen reads.
 */
public final class FactSearchReport implements ViewBinding {
    /**
     * The private constructor sets root, rootLayout and contentLayout to one view, so all three
     * name the same object.
     */
    public View root;
    public View rootLayout;
    public View contentLayout;

    // The search results (inflate): the second name of each view is the factor result screen's.
    public SqliteTempChekHolder header;
    public CardView cardView;
    public View btnBack;
    public View factorDao;
    public AppCompatImageView imgAsc;
    public AppCompatImageView imgDesc;
    public View resources;
    public View personalDao;
    public Spinner spinnerSort;
    public Spinner naghdDao;
    public LottieAnimationView lottieLoading;
    public LottieAnimationView ghestDao;
    /** The found-count text of the search result screens ("N found"). */
    public TextView countText;
    public View recyclerView;
    public RecyclerView sandMaliDao;

    // The proforma report.
    public Object factorSelection;
    public View closeButton, recycler, reportHeader, reportMenu, sortControl, sortSummary, dateFrom, dateTo;

    // The person search.
    public View btnAddPerson, edtSearch, imgAscending, imgDescending, imgMenu, imgBack, recyclerPerson;

    // The old-database transfer screen.
    public View baznevisi_btnBackup, baznevisi_btnShare, btnStartBaznevisi, img_whats_old_db, tv_path_db;

    private FactSearchReport(View root) {
        this.root = root;
        this.rootLayout = root;
        this.contentLayout = root;
    }

    /**
     * Proforma report constructor: the recycler is also stored as personalDao, the name that
     * inflate gives to the ascending-sort image instead.
     */
    public FactSearchReport(LinearLayout root, View closeButton, SqliteTempChekHolder factorSelection, RecyclerView recycler, View reportHeader,
            View reportMenu, View sortControl, View sortSummary, View dateFrom, View dateTo) {
        this(root);
        this.closeButton = closeButton;
        this.factorSelection = factorSelection;
        this.recycler = recycler;
        this.personalDao = recycler;
        this.reportHeader = reportHeader;
        this.reportMenu = reportMenu;
        this.sortControl = sortControl;
        this.sortSummary = sortSummary;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    /**
     * Person search constructor: lottieLoading and spinnerSort reuse the fields that inflate fills
     * for the search results, so one field name serves both screens.
     */
    public FactSearchReport(ConstraintLayout root, FloatingActionButton btnAddPerson, View edtSearch, View imgAscending, View imgDescending,
            View imgMenu, View imgBack, LottieAnimationView lottieLoading, View recyclerPerson, Spinner spinnerSort) {
        this(root);
        this.btnAddPerson = btnAddPerson;
        this.edtSearch = edtSearch;
        this.imgAscending = imgAscending;
        this.imgDescending = imgDescending;
        this.imgMenu = imgMenu;
        this.imgBack = imgBack;
        this.lottieLoading = lottieLoading;
        this.recyclerPerson = recyclerPerson;
        this.spinnerSort = spinnerSort;
    }

    /**
     * Old-database transfer constructor: it keeps the backup, share, start, help-image and path
     * views under the field names the transfer screen reads.
     */
    public FactSearchReport(ConstraintLayout root, MaterialButton btnBackup, View btnShare, View progressText, View btnStart, View imgWhatsOldDb,
            View progress, View oldDbTitle, View pathText, View stageText) {
        this(root);
        this.baznevisi_btnBackup = btnBackup;
        this.baznevisi_btnShare = btnShare;
        this.btnStartBaznevisi = btnStart;
        this.img_whats_old_db = imgWhatsOldDb;
        this.tv_path_db = pathText;
    }

    // The balance report's service (its role as the main service): the repositories it reads.
    public PersonalDaoHolder naghdService, personalService, sandMaliService;
    public ApiHolder2 factorService;
    public ChekRepository chekService;
    public DateFormatter dateFormatter;
    public ResourceProvider resourceProvider;
    public SettingsStore settingsStore;
    public ThemeRepository themeOptions;
    public FactorReturnRepository factorReturnService;

    /**
     * Service constructor: no view is involved and root stays null. Three arguments share the
     * PersonalDaoHolder type (naghd first, personal fourth, sandMali ninth), so the compiler
     * cannot check their order.
     */
    public FactSearchReport(PersonalDaoHolder naghdService, ApiHolder2 factorService, ChekRepository chekService, PersonalDaoHolder personalService,
            DateFormatter dateFormatter, ResourceProvider resourceProvider, SettingsStore settingsStore, ThemeRepository themeOptions,
            PersonalDaoHolder sandMaliService, FactorReturnRepository factorReturnService) {
        this((View) null);
        this.naghdService = naghdService;
        this.factorService = factorService;
        this.chekService = chekService;
        this.personalService = personalService;
        this.dateFormatter = dateFormatter;
        this.resourceProvider = resourceProvider;
        this.settingsStore = settingsStore;
        this.themeOptions = themeOptions;
        this.sandMaliService = sandMaliService;
        this.factorReturnService = factorReturnService;
    }

    /** The settings the balance report reads (its role as the main service). */
    public ConfigService getSettings() {
        return settingsStore.config;
    }

    /**
     * The layout is inflated without a parent and not attached, so the caller must attach root
     * itself. The header views are wrapped by SqliteTempChekHolder.bind, and every other view is
     * looked up through BindingViews.require.
     */
    public static FactSearchReport inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fact_search_report, null, false);
        FactSearchReport b = new FactSearchReport(root);
        b.header = SqliteTempChekHolder.bind(BindingViews.require(root, R.id.header));
        b.cardView = BindingViews.require(root, R.id.card_view);
        // The chained assignments store one view under two names: btn_back as btnBack and
        // factorDao, spinner_sort as spinnerSort and naghdDao, and lottie_loading as lottieLoading
        // and ghestDao.
        b.btnBack = b.factorDao = BindingViews.require(root, R.id.btn_back);
        b.imgAsc = BindingViews.require(root, R.id.img_asc);
        // imgAsc doubles as personalDao and imgDesc as resources; both second names are typed
        // View, so code that needs image methods through them must cast.
        b.personalDao = b.imgAsc;
        b.imgDesc = BindingViews.require(root, R.id.img_desc);
        b.resources = b.imgDesc;
        b.countText = BindingViews.require(root, R.id.tv_found_count);
        b.spinnerSort = b.naghdDao = BindingViews.require(root, R.id.spinner_sort);
        b.lottieLoading = b.ghestDao = BindingViews.require(root, R.id.lottie_loading);
        // recycler_view is kept both as a RecyclerView in sandMaliDao and as a plain View in
        // recyclerView.
        b.sandMaliDao = BindingViews.require(root, R.id.recycler_view);
        b.recyclerView = b.sandMaliDao;
        return b;
    }

    /**
     * Returns null on the service instance and the bound layout's root otherwise.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
