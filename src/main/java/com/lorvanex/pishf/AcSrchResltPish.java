/*
 * Screen that lists pish_factor records matching search parameters in extIntentSrchPishFact,
 * ordered by the user's sort choices. onCreate inflates the layout, wires the sort buttons and
 * spinner to refreshResults, observes the view model's LiveData for loaded lists and starts the
 * first load on the IO dispatcher. refreshResults takes one of two paths: when typeTag is set it
 * hands ids and a date range to ListLoaderCoroutine, otherwise it assembles a SQL query from the
 * text, date, total and person filters and hands it to DataLoaderCoroutine. onPause saves the
 * list's scroll state, and a later onResume reloads the results.
 */
package com.lorvanex.pishf;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.LayoutDirection;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorvanex.R;

import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActivityComponentManager;
import unnamed.ActivityInitializer;
import unnamed.BaseActivity;
import unnamed.CallbackRunnable;
import unnamed.CoroutineDispatchers;
import unnamed.Coroutines;
import unnamed.DataLoaderCoroutine;
import unnamed.DefaultDispatcherImpl;
import unnamed.DispatchingCallback;
import unnamed.ErrorLogger;
import unnamed.FactSearchReport;
import unnamed.FactorListViewModel;
import unnamed.ApiHolder2;
import unnamed.ViewModelSupplier;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsCompat;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import kotlin.collections.CollectionsKt;
import unnamed.ListLoaderCoroutine;
import unnamed.Logger3;
import unnamed.ObserverWrapper;
import unnamed.ResultHelper;
import unnamed.RowFactory;
import unnamed.SearchParams;
import unnamed.ServiceFactory;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.SuspendTask;
import unnamed.TagStore;
import unnamed.ViewFinder;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelScopeKt;
import unnamed.WindowUiController;

/**
 * Acts as its own click listener for the back and sort buttons and as the sort spinner's selection
 * listener.
 */
public final class AcSrchResltPish extends BaseActivity
        implements View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        GeneratedComponentHolder {
    public static final int DEFAULT_STATE;
    /**
     * Volatile so that a manager created under the lock in getComponentManager is seen fully built
     * by other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean componentInjected = false;
    /**
     * Filled in onPause from the RecyclerView's layout manager; null when the list has no layout
     * manager.
     */
    public Parcelable savedLayoutState;
    /**
     * Search parameters read by refreshResults; whether typeTag is null decides which loading path
     * runs.
     */
    public SearchParams extIntentSrchPishFact;
    public FactSearchReport binding;
    /** The result list's adapter (DispatchingCallback kind 1 sets it with each new result). */
    public unnamed.PishFactorAdapter adapter;

    public ResultHelper helper;


    /**
     * Once set, onResume reruns refreshResults; before any pause, onResume does not reload,
     * because onCreate starts its own load.
     */
    public boolean paused = false; // برای تشخیص onPause

    /**
     * Set by the ascending and descending image buttons; becomes ASC or DESC in the ORDER BY
     * clause.
     */
    public boolean ascending;
    public ApiHolder2 cardTouchHelper;
    /**
     * onItemSelected ignores spinner events until onCreate has set this to true.
     */
    public boolean spinnerReady;
    /**
     * Yields the FactorListViewModel through getValue; every user here casts the result.
     */
    public final ApiHolder2 viewModel;



    /**
     * Filled by addCondition on the SQL path, reset at the start of that path, then overwritten
     * with the full query text.
     */
    public String whereClause = "";
    /**
     * Tells addCondition whether a condition already exists and the next one needs " AND " in
     * front.
     */
    public boolean hasCondition = false;
    public boolean sortByDate = true; // true: date_fact, false: total
    /**
     * When true, the query also joins line items and products and groups by id_pish_fact, so a
     * record with several matching lines yields one row.
     */
    public boolean hasTextFilter = false;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Registers an initializer for when the context becomes available, and builds the view model
     * holder from three suppliers with kinds 1, 0 and 2.
     */
    public AcSrchResltPish() {
        addOnContextAvailableListener(new ActivityInitializer(this, (byte) 8));
        ViewModelSupplier factoryCallback = new ViewModelSupplier(this, (byte) 0);
        viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.forClass(FactorListViewModel.class),
                new ViewModelSupplier(this, (byte) 1), factoryCallback, new ViewModelSupplier(this, (byte) 2));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the manager exists, and the
     * inner check keeps two threads from both creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // injectDependencies runs super.onCreate and then injection, so both finish before the
        // layout is inflated and the view model is used.
        ViewFinder.inject(this);
        this.injectDependencies(savedInstanceState);

        // binding must be set here before any click, selection, refresh or pause handler touches
        // its views.
        binding = FactSearchReport.inflate(this.getLayoutInflater());
        this.setContentView(binding.root);

        MaterialCardView mCardView = (MaterialCardView) binding.header.holder;
        List<CardView> list = CollectionsKt.listOf(binding.cardView);
        // Groups the header card and cardView with a callback of kind 1.
        cardTouchHelper = new ApiHolder2(this, mCardView, list, new CallbackRunnable(this, (byte) 1));

        WeakHashMap viewMap = TagStore.VIEW_MAP;
        InsetsCompat.setOnApplyWindowInsetsListener(
                (View) binding.root,
                new Logger3((byte) 11)
        );
        Window window = this.getWindow();
        getWindow().getDecorView();
        // Picks the window insets controller for the API level (35 and up, 30 and up, or older);
        // each one turns off light navigation bar icons.
        int sdkVersion = Build.VERSION.SDK_INT;
        (sdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                ? new InsetsControllerApi35(window)
                : sdkVersion >= Build.VERSION_CODES.R
                ? new InsetsControllerApi30(window)
                : new WindowUiController(window)).setLightNavigationBar(false);

        ((ConstraintLayout) binding.root).setLayoutDirection(LayoutDirection.RTL);

        // ثبت Listener
        binding.btnBack.setOnClickListener(this);
        binding.imgDesc.setOnClickListener(this);
        binding.imgAsc.setOnClickListener(this);
        binding.spinnerSort.setOnItemSelectedListener(this);

        // تنظیم Spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this,
                R.array.sort,
                R.layout.my_spiner_blue_dark
        );


        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner lists the R.array.sort entries; position 0 means sort by date in
        // onItemSelected.
        binding.spinnerSort.setAdapter(adapter);

        ((FactorListViewModel) viewModel.getValue()).liveData.observe(this, new ObserverWrapper(new DispatchingCallback(this, (byte) 1), (byte) 0));
        // Set only after the spinner adapter and the LiveData observer are in place.
        spinnerReady = true;
        DefaultDispatcherImpl defaultDispatcher = CoroutineDispatchers.DEFAULT;
        // The first load runs SuspendTask on the IO dispatcher in the activity's lifecycle scope
        // instead of going through refreshResults.
        Coroutines.launch(RowFactory.lifecycleScope(this), IoDispatcher.IO, null, new SuspendTask(this, null, (byte) 0), 2);
    }

    /**
     * Holds this class's only call to super.onCreate, so onCreate must call it exactly once,
     * before any view work.
     */
    public final void injectDependencies(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponentManager().ensureInjected();
    }

    @Override
    public void onClick(View view) {
        // Back goes through the back-pressed dispatcher, so any registered back callbacks still
        // run.
        if (view == binding.btnBack) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }

        AppCompatImageView ascBtn = binding.imgAsc;
        AppCompatImageView descBtn = binding.imgDesc;

        // Marks the tapped button with the stroke drawable, makes the other transparent (alpha 0),
        // stores the direction and reloads.
        if (view == ascBtn) {
            descBtn.setBackgroundColor(0x00FFFFFF);
            binding.imgAsc.setBackgroundResource(R.drawable.strok_asc_dsc);
            ascending = true;
            refreshResults();
        } else if (view == descBtn) {
            ascBtn.setBackgroundColor(0x00FFFFFF);
            binding.imgDesc.setBackgroundResource(R.drawable.strok_asc_dsc);
            ascending = false;
            refreshResults();
        }
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Skips events with a null parent or view and any event that comes before spinnerReady.
        if (parent == null || view == null || !spinnerReady) return;
        // Position 0 sorts by date_fact; any other position sorts by total.
        sortByDate = (position == 0);
        refreshResults();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // هیچ کاری لازم نیست
    }

    /**
     * Shows the loading animation, then starts a background load on one of two paths; results come
     * back through the LiveData observer registered in onCreate.
     */
    public final void refreshResults() {

        binding.lottieLoading.setVisibility(View.VISIBLE);
        binding.lottieLoading.setAnimation(R.raw.pross_lotti);
        binding.lottieLoading.playAnimation();


        String sql;
        String accOrSql = "";

        // Example: sortByDate true and ascending false give " ORDER BY date_fact   DESC ".
        String orderBy = (sortByDate) ? " ORDER BY date_fact " : " ORDER BY total ";
        String ascDesc = (ascending) ? " ASC " : " DESC ";
        String orderAccSql = orderBy + " " + ascDesc;

        Number srchFactStat = getExtIntentSrchPishFact().typeTag;

        // With typeTag set, ownerId is required as well; without it the user sees a toast and the
        // screen closes.
        if (srchFactStat != null) {
            int id_user = srchFactStat.intValue();
            Number accNumber = getExtIntentSrchPishFact().ownerId;
            if (accNumber != null) {
                long id_acc = accNumber.longValue();

                FactorListViewModel viewModel2 = (FactorListViewModel) viewModel.getValue();
                // A null start or end date is passed to the loader as 0.
                long startdate = (getExtIntentSrchPishFact().startDate != null)
                        ? getExtIntentSrchPishFact().startDate
                        : 0L;
                long endDate = (getExtIntentSrchPishFact().endDate != null)
                        ? getExtIntentSrchPishFact().endDate
                        : 0L;
                DefaultDispatcherImpl defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // Loads through ListLoaderCoroutine with the user id, account id and date range;
                // orderAccSql is not passed on this path.
                Coroutines.launch(
                        ViewModelScopeKt.viewModelScope(viewModel2),
                        IoDispatcher.IO,
                        null,
                        new ListLoaderCoroutine(endDate, startdate, viewModel2, id_acc, id_user, null, (byte) 3),
                        2
                );
                // Returning here keeps the SQL path below from also running.
                return;
            }

            Toast.makeText(binding.root.getContext(), getString(R.string.moredi_yaft_nashod), Toast.LENGTH_SHORT).show();
            finish();
            return;

        } else {

            // Reset so that conditions from an earlier call do not pile up in this query.
            whereClause = "";
            hasCondition = false;

            // Search filter
            if (getExtIntentSrchPishFact().searchText != null && StringUtils2.length(getExtIntentSrchPishFact().searchText) > 0) {
                // Single quotes are doubled so the text stays inside the SQL string literal, e.g.
                // O'Neil becomes O''Neil.
                String num = StringUtils.trim(getExtIntentSrchPishFact().searchText).toString();
                String escapedNum = num.replace("'", "''");

                // Stays -1 when the text is not a whole number, so the serial_num and id
                // comparisons then test against -1.
                long var = -1;
                try {
                    // Arabic-Indic and Persian digits are mapped to ASCII digits before parsing
                    char[] digits = new char[num.length()];
                    // Arabic-Indic (U+0660 to U+0669) and extended Arabic-Indic (U+06F0 to U+06F9)
                    // digits shift to '0' to '9'; e.g. '۵' (1781) minus 1728 gives 53, which is
                    // '5'. Other characters pass through unchanged.
                    for (int index = 0; index < num.length(); index++) {
                        int ch = num.charAt(index);
                        if (1632 <= ch && ch < 1642) {
                            ch -= 1584;
                        } else if (1776 <= ch && ch < 1786) {
                            ch -= 1728;
                        }
                        digits[index] = (char) ch;
                    }
                    // Any parse failure, such as letters or overflow, is swallowed and var keeps
                    // -1.
                    var = Long.parseLong(new String(digits));
                } catch (Exception ignored) {
                }

                // typeSerch 0 ORs description, product name, person name, serial and id; 5 is
                // serial only, 1 id only, 3 person name, 2 product name, 6 description; any other
                // value adds no text condition.
                if (getExtIntentSrchPishFact().typeSerch == 0) {
                    accOrSql = " (pish_factor.str_des LIKE '%" + escapedNum + "%'  OR product.name_product LIKE '%" + escapedNum + "%'  OR personal.name_personal LIKE '%" + escapedNum + "%' OR pish_factor.serial_num=" + var + " OR id_pish_fact=" + var + ") ";
                } else if (getExtIntentSrchPishFact().typeSerch == 5) {
                    accOrSql = "  (pish_factor.serial_num=" + var + ") ";
                } else if (getExtIntentSrchPishFact().typeSerch == 1) {
                    accOrSql = "  ( id_pish_fact=" + var + ") ";
                } else if (getExtIntentSrchPishFact().typeSerch == 3) {
                    accOrSql = "  (personal.name_personal LIKE '%" + escapedNum + "%') ";
                } else if (getExtIntentSrchPishFact().typeSerch == 2) {
                    accOrSql = "  (product.name_product LIKE '%" + escapedNum + "%') ";
                } else if (getExtIntentSrchPishFact().typeSerch == 6) {
                    accOrSql = "  (pish_factor.str_des LIKE '%" + escapedNum + "%') ";
                } else {
                    accOrSql = "";
                }
                // Only a non-empty text condition switches the query to the form with line item
                // and product joins.
                if (StringUtils2.length(accOrSql) > 0) {
                    hasTextFilter = true;
                }

                // addCondition ignores the empty string from the unmatched typeSerch case.
                addCondition(StringUtils.trim(accOrSql).toString());
            }

            // The date range applies only when both ends are present and positive; a 0 from an
            // unset picker disables it.
            if (getExtIntentSrchPishFact().startDate != null && getExtIntentSrchPishFact().endDate != null) {
                long dtFrom = getExtIntentSrchPishFact().startDate;
                long dtTo = getExtIntentSrchPishFact().endDate;
                if (dtFrom > 0 && dtTo > 0) {
                    addCondition(" (pish_factor.date_fact BETWEEN " + dtFrom + " AND " + dtTo + ") ");
                }
            }


            // Both totals must be positive; the doubles are written into the SQL as Java prints
            // them, e.g. 1000.0.
            if (getExtIntentSrchPishFact().minTotal != null && getExtIntentSrchPishFact().maxTotal != null) {
                double min = getExtIntentSrchPishFact().minTotal.doubleValue();
                double max = getExtIntentSrchPishFact().maxTotal.doubleValue();
                if (min > 0 && max > 0) {
                    addCondition(" (pish_factor.total BETWEEN " + min + " AND " + max + ") ");
                }
            }

            if (getExtIntentSrchPishFact().factPersonalID != null) {
                long personalId = getExtIntentSrchPishFact().factPersonalID.longValue();
                // Zero or negative person ids add no condition.
                if (personalId > 0) {
                    addCondition(" (pish_factor.id_personal = " + personalId + ") ");
                }
            }

            // Add WHERE clause if conditions exist
            if (hasCondition && whereClause.length() > 0) {
                // The WHERE keyword is added only when at least one condition was added; with
                // none, the query returns every record.
                whereClause = " WHERE " + whereClause;
            }
            final String baseSQL;

            // Without a text filter, only visitor, topic and personal are joined, one row per
            // pish_factor.
            if (!hasTextFilter) {
                baseSQL = "SELECT  (pish_factor.id_pish_fact) as id_pish_fact,"
                        + "(pish_factor.id_user) as id_user ,"
                        + "(pish_factor.code_arz) as code_arz ,"
                        + "(pish_factor.id_topic) as id_topic ,"
                        + "(pish_factor.name_agent) as  name_agent ,"
                        + "(topic.str_topic) as str_topic ,"
                        + "(pish_factor.str_des) as str_des ,"
                        + "(pish_factor.id_visitor) as id_visitor ,"
                        + "(pish_factor.id_personal) as id_personal ,"
                        + "(personal.name_personal) as name_personal ,"
                        + "(pish_factor.amount_riz) as amount_riz ,"
                        + "(pish_factor.total) as total ,"
                        + "(pish_factor.sayer_amount) as sayer_amount ,"
                        + "(pish_factor.sayer_onvan) as sayer_onvan ,"
                        + "(pish_factor.is_darsad_sayer) as is_darsad_sayer ,"
                        + "(pish_factor.darsad_sayer) as darsad_sayer ,"
                        + "(pish_factor.serial_num) as serial_num ,"
                        + "(pish_factor.date_fact) as date_fact ,"
                        + "(pish_factor.date_sabt) as date_sabt ,"
                        + "(pish_factor.tax_amount) as tax_amount ,"
                        + "(pish_factor.tax_darsad) as tax_darsad ,"
                        + "(pish_factor.tax_before_sayer) as tax_before_sayer ,"
                        + "(pish_factor.tax_before_off) as tax_before_off ,"
                        + "(pish_factor.is_darsad_off) as is_darsad_off ,"
                        + "(pish_factor.darsad_off) as darsad_off ,"
                        + "(pish_factor.amount_off) as amount_off ,"
                        + "(pish_factor.rnd_log) as rnd_log ,"
                        + "(visitor.name_visitor) as name_visitor  "
                        + "FROM pish_factor  "
                        + "LEFT JOIN visitor ON pish_factor.id_visitor=visitor.id "
                        + "  LEFT JOIN topic ON pish_factor.id_topic=topic.id "
                        + "  LEFT JOIN personal ON pish_factor.id_personal=personal.id"
                        + "  " + whereClause + "  " + orderAccSql + " ";
            } else {
                // With a text filter, line items and their products are joined so product names
                // can match; GROUP BY id_pish_fact folds the repeated rows back to one per record.
                baseSQL = "SELECT  (pish_factor.id_pish_fact) as id_pish_fact,"
                        + "(pish_factor.id_user) as id_user ,"
                        + "(pish_factor.code_arz) as code_arz ,"
                        + "(pish_factor.id_topic) as id_topic ,"
                        + "(pish_factor.name_agent) as  name_agent ,"
                        + "(topic.str_topic) as str_topic ,"
                        + "(pish_factor.str_des) as str_des ,"
                        + "(pish_factor.id_visitor) as id_visitor ,"
                        + "(pish_factor.id_personal) as id_personal ,"
                        + "(personal.name_personal) as name_personal ,"
                        + "(pish_factor.amount_riz) as amount_riz ,"
                        + "(pish_factor.total) as total ,"
                        + "(pish_factor.sayer_amount) as sayer_amount ,"
                        + "(pish_factor.sayer_onvan) as sayer_onvan ,"
                        + "(pish_factor.is_darsad_sayer) as is_darsad_sayer ,"
                        + "(pish_factor.darsad_sayer) as darsad_sayer ,"
                        + "(pish_factor.serial_num) as serial_num ,"
                        + "(pish_factor.date_fact) as date_fact ,"
                        + "(pish_factor.date_sabt) as date_sabt ,"
                        + "(pish_factor.tax_amount) as tax_amount ,"
                        + "(pish_factor.tax_darsad) as tax_darsad ,"
                        + "(pish_factor.tax_before_sayer) as tax_before_sayer ,"
                        + "(pish_factor.tax_before_off) as tax_before_off ,"
                        + "(pish_factor.is_darsad_off) as is_darsad_off ,"
                        + "(pish_factor.darsad_off) as darsad_off ,"
                        + "(pish_factor.amount_off) as amount_off ,"
                        + "(pish_factor.rnd_log) as rnd_log ,"
                        + "(visitor.name_visitor) as name_visitor  "
                        + "FROM pish_factor  "
                        + "LEFT JOIN visitor ON pish_factor.id_visitor=visitor.id "
                        + "  LEFT JOIN topic ON pish_factor.id_topic=topic.id "
                        + "  LEFT JOIN personal ON pish_factor.id_personal=personal.id"
                        + "  LEFT JOIN (riz_pish_fact"
                        + " LEFT JOIN product ON product.ID = riz_pish_fact.id_product) ON pish_factor.id_pish_fact = riz_pish_fact.id_fact"
                        + "  " + whereClause + "  GROUP BY id_pish_fact  " + orderAccSql + " ";
            }

            // From here whereClause holds the whole query until the next call resets it.
            sql = baseSQL;
            whereClause = sql;

            FactorListViewModel viewModel2 = (FactorListViewModel) viewModel.getValue();
            DefaultDispatcherImpl defaultDispatcher = CoroutineDispatchers.DEFAULT;
            // Runs the query through DataLoaderCoroutine on the IO dispatcher in the view model's
            // scope, so the work is tied to the view model's lifetime.
            Coroutines.launch(
                    ViewModelScopeKt.viewModelScope(viewModel2),
                    IoDispatcher.IO,
                    null,
                    new DataLoaderCoroutine(viewModel2, sql, null, (byte) 13),
                    2
            );
        }
    }

    /**
     * An empty condition changes nothing; each condition after the first goes through
     * ErrorLogger.join with " AND ", and each is wrapped in spaces.
     */
    public final void addCondition(String condition) {
        if (StringUtils2.length(condition) > 0) {
            if (hasCondition) {
                whereClause = ErrorLogger.join(whereClause, " AND ");
            }
            whereClause += " " + condition + " ";
            hasCondition = true;
        }
    }

    public final SearchParams getExtIntentSrchPishFact() {
        return this.extIntentSrchPishFact;
    }

    @Override
    public final void onDestroy() {
        // The component manager is released after the superclass has finished its own teardown.
        super.onDestroy();
        this.getComponentManager().release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;

        try {
            // ذخیره موقعیت فعلی اسکرول
            RecyclerView rv = (RecyclerView) binding.recyclerView;
            LayoutManager layoutManager = rv.getLayoutManager();
            // Saves the scroll position of the result list; any exception here is logged and
            // onPause still completes.
            savedLayoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;

        } catch (Exception ex) {
            ErrorLogger.logError(ex.getMessage(), "54-18:45-onPause", "7676==>ERROR ");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A load starts only after a pause has been seen, so the first resume after onCreate does
        // not duplicate the initial load.
        if (paused) {
            refreshResults();
        }
    }
}
