/*
 * Shows a report for a chosen date range in a RecyclerView, with from/to date labels, a sort
 * summary, and popup menus for sort order and report actions. onCreate binds every required view,
 * wires listeners, restores the sort flags and date range from the saved Bundle, then calls
 * loadReport. loadReport launches a LoadReportTask on the IO dispatcher in the ReportHolder's
 * scope. The shared state is the Long millis each date label keeps as its view tag: bindDate
 * writes it, and loadReport, onClick and onSaveInstanceState read it. onPause saves the recycler's
 * layout state and marks the activity paused, so later onResume calls reload the report.
 */
package com.lorvanex.full_rp;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorvanex.R;

import java.util.Calendar;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.FactorRepository;
import unnamed.DispatchingCallback;
import unnamed.SqliteTempChekHolder;
import unnamed.AppBridge;
import unnamed.DateRepository;
import kotlinx.coroutines.CoroutineScope;
import unnamed.GeneratedComponentHolder;
import unnamed.ViewCompat;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.TypedHolder;
import unnamed.WindowUiController;
import unnamed.ServiceFactory;
import unnamed.LoadReportTask;
import unnamed.ReportMenuClickListener;
import unnamed.InsetsControllerApi30;
import unnamed.ReportHolder;
import unnamed.FullRpClickListener;
import unnamed.InsetsControllerApi35;
import unnamed.MultiRoleDelegate;
import unnamed.SortControlClickListener;
import unnamed.CallbackHolder;
import unnamed.DefaultDispatcherImpl;
import unnamed.ViewModelSupplier;
import unnamed.CallbackDispatcher;
import unnamed.Dispatchers;
import unnamed.Coroutines;
import unnamed.FactSearchReport;
import unnamed.TagStore;
import unnamed.Intrinsics;
import unnamed.ViewModelScopeKt;
import unnamed.ViewPaddingListener;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import unnamed.ViewFinder;
import unnamed.MemberInjector;
import unnamed.ActivityComponentManager;
import unnamed.DateStyle;
import unnamed.CallbackRunnable;
import unnamed.ResultUtils;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import unnamed.PopupHelper;
import unnamed.MenuModel;
import unnamed.DateFormatter;
import unnamed.ViewModelFactory;
import unnamed.IoDispatcher;
import unnamed.ObserverWrapper;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import unnamed.ApiHolder2;
import unnamed.BaseActivity;

public final class C5DFWPish extends BaseActivity implements View.OnClickListener, GeneratedComponentHolder {

    /**
     * Assigned in onCreate only after every required view is found; every method that reads it
     * assumes onCreate completed that path.
     */
    public FactSearchReport binding;
    /**
     * Guards the one-time creation of componentManager in getComponentManager.
     */
    public final Object lock = new Object();
    /**
     * Volatile so the unsynchronized first null check in getComponentManager sees a fully built
     * manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set in onPause and not cleared anywhere here, so after the first pause every onResume
     * reloads the report.
     */
    public boolean wasPaused;
    /**
     * Layout manager state captured in onPause; null when the RecyclerView has no layout manager.
     */
    public Parcelable recyclerState;
    /**
     * Must be assigned before bindDate runs, or bindDate throws through
     * Intrinsics.throwUninitialized.
     */
    public DateRepository dateRepository;
    public ApiHolder2 selectionBar;
    /**
     * Together with sortAscending this selects one of four orders: by date ascending is oldest, by
     * date descending is newest, otherwise ascending is lowest and descending is highest.
     */
    public boolean sortByDate;
    public boolean sortAscending;
    public boolean flag = false;
    public Adapter launcherHelper;
    /**
     * Registered in the constructor with an OpenDocument contract and a CallbackDispatcher; result
     * launchers are registered before the activity is created.
     */
    public final ActivityResultLauncher resultLauncher;

    /**
     * getValue on this holder yields the ReportHolder that onCreate and loadReport cast it to.
     */
    public final ApiHolder2 viewModel;

    public static final int ZERO_VALUE = 0;

    public C5DFWPish() {
        // Registered as a context-available listener, so the injector runs when the activity's
        // context becomes available rather than at construction.
        this.addContextAvailableListener(new MemberInjector(this, (byte) 1));

        // Lazily resolves the report view model for this activity
        ViewModelSupplier factoryProvider = new ViewModelSupplier(this, (byte) 0);
        this.viewModel = new ApiHolder2(
                ServiceFactory.DEFAULT_FACTORY.classOf(ReportHolder.class),
                new ViewModelSupplier(this, (byte) 1),
                factoryProvider,
                new ViewModelSupplier(this, (byte) 2)
        );

        // Default used until onCreate overwrites it from the saved Bundle or its own default of
        // true.
        sortByDate = true;

        ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();

        this.resultLauncher = (ActivityResultLauncher) this.registerForResult(new CallbackDispatcher(this, (byte) 6), contract);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the manager is created on first use even if this is
        // called before onCreate.
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelFactory() {
        ViewModelFactory base = super.getDefaultViewModelFactory();
        // The superclass factory is wrapped rather than replaced.
        return ResultUtils.wrapFactory(this, base);
    }

    @Override
    public void onClick(View view) {
        // Throws NullPointerException when view is null, before any binding field is read.
        view.getClass();

        // The tag is the millis that bindDate stored; a missing or non-Long tag falls back to 0.
        if (view.equals(this.binding.dateFrom)) {
            Object tag = ((AppCompatTextView) this.binding.dateFrom).getTag();
            long dateMillis = tag instanceof Long ? (Long) tag : 0L;
            // Constructing the MultiRoleDelegate is the whole action here; the instance is not
            // kept, and the AppBridge callback ties it back to this activity.
            new MultiRoleDelegate(this.fragmentManager(), dateMillis, true, new AppBridge(this, (byte) 16));
        } else if (view.equals(this.binding.dateTo)) {
            Object tag = ((AppCompatTextView) this.binding.dateTo).getTag();
            long dateMillis = tag instanceof Long ? (Long) tag : 0L;
            // Same as the from branch but with a TypedHolder callback, so each label gets its own
            // result handling.
            new MultiRoleDelegate(this.fragmentManager(), dateMillis, true, new TypedHolder(this, (byte) 18));
        } else if (view.equals(this.binding.closeButton)) {
            // Goes through the back-pressed dispatcher so any registered back callbacks run before
            // the default finish.
            this.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: it runs super.onCreate and attaches the component manager before any
        // view or view model work.
        this.initComponent(savedInstanceState);
        ViewFinder.applyEdgeToEdge(this);

        // Inflated without a parent, so the root itself becomes the content view below.
        View rootView = this.getLayoutInflater().inflate(R.layout.wesdft, null, false);
        int id = R.id.fbtn_close_rep_pishfactor;
        // Each lookup reassigns id before the search, so if any view is missing the failure at the
        // end reports that view's resource name.
        AppCompatImageButton closeButton = (AppCompatImageButton)ViewFinder.findChildById(rootView, id);

        if (closeButton != null) {
            id = R.id.pish_factor_selection;
            View pishView = ViewFinder.findChildById(rootView, id);
            if (pishView != null) {
                SqliteTempChekHolder pish = SqliteTempChekHolder.bind(pishView);
                id = R.id.recycler_pishfactor_ac;
                RecyclerView recyclerFullRp = (RecyclerView)ViewFinder.findChildById(rootView, id);
                if (recyclerFullRp != null) {
                    id = R.id.report_header;
                    LinearLayout reportHeader = (LinearLayout)ViewFinder.findChildById(rootView, id);
                    if (reportHeader != null) {
                        id = R.id.report_menu;
                        AppCompatImageButton reportMenu = (AppCompatImageButton)ViewFinder.findChildById(rootView, id);
                        if (reportMenu != null) {
                            id = R.id.sort_control;
                            LinearLayout sortControl = (LinearLayout)ViewFinder.findChildById(rootView, id);
                            if (sortControl != null) {
                                id = R.id.sort_summary;
                                TextView sortSummary = (TextView)ViewFinder.findChildById(rootView, id);
                                if (sortSummary != null) {
                                    id = R.id.tv_date_from_rep_pishfact;
                                    AppCompatTextView tvFrom = (AppCompatTextView)ViewFinder.findChildById(rootView, id);
                                    if (tvFrom != null) {
                                        id = R.id.tv_date_to_rep_pishfact;
                                        AppCompatTextView tvTo = (AppCompatTextView)ViewFinder.findChildById(rootView, id);
                                        if (tvTo != null) {
                                            LinearLayout rootLayout = (LinearLayout) rootView;
                                            this.binding = new FactSearchReport(rootLayout, closeButton, pish, recyclerFullRp, reportHeader, reportMenu, sortControl, sortSummary, tvFrom, tvTo);
                                            this.setContentView(rootLayout);

                                            MaterialCardView selectionCard = (MaterialCardView) ((SqliteTempChekHolder) this.binding.factorSelection).card;
                                            List headerViews = CollectionsKt.listOf((LinearLayout) this.binding.reportHeader);
                                            CallbackRunnable sortCallback = new CallbackRunnable(this, (byte) 6);
                                            // The selection bar is built from the selection card,
                                            // the report header, and a CallbackRunnable.
                                            this.selectionBar = new ApiHolder2(this, selectionCard, headerViews, sortCallback);

                                            LinearLayout insetsTarget = (LinearLayout) this.binding.contentLayout;
                                            ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 15);
                                            WeakHashMap tags = TagStore.viewTags;
                                            // The insets listener is set on the content layout
                                            // only; the tags map read above is not used
                                            // afterwards.
                                            ViewCompat.setInsetsListener(insetsTarget, paddingListener);

                                            Window window = this.getWindow();
                                            // getDecorView makes sure the window's decor is
                                            // installed before an insets controller is built for
                                            // it.
                                            this.getWindow().getDecorView();
                                            // API 35 and up, API 30 to 34, and older releases each
                                            // get their own controller; all three turn off light
                                            // status bar appearance.
                                            int sdk = Build.VERSION.SDK_INT;
                                            (sdk >= 35 ? new InsetsControllerApi35(window) : sdk >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window))
                                                    .setLightStatusBars(false);

                                            MutableLiveData reportState = ((ReportHolder) this.viewModel.getValue()).reportState;
                                            DispatchingCallback reportCallback = new DispatchingCallback(this, (byte) 6);
                                            // Observed with this activity as lifecycle owner, so
                                            // updates stop once it is destroyed.
                                            reportState.observe(this, new ObserverWrapper(reportCallback, (byte) 4));

                                            ((AppCompatTextView) this.binding.dateFrom).setOnClickListener(this);
                                            ((AppCompatTextView) this.binding.dateTo).setOnClickListener(this);
                                            ((AppCompatImageButton) this.binding.closeButton).setOnClickListener(this);

                                            // Missing keys give the same defaults as a fresh
                                            // start: sort by date, not ascending.
                                            this.sortByDate = savedInstanceState != null ? savedInstanceState.getBoolean("sortByDate", true) : true;
                                            this.sortAscending = savedInstanceState != null ? savedInstanceState.getBoolean("sortAscending", false) : false;

                                            // Default range: one month back up to now, unless a positive saved value exists
                                            Calendar calendar = Calendar.getInstance();
                                            // Without a positive saved value the range ends now
                                            // and starts one calendar month earlier; a saved 0 is
                                            // treated as absent.
                                            long dateTo = calendar.getTimeInMillis();
                                            if (savedInstanceState != null) {
                                                long savedTo = savedInstanceState.getLong("dateTo");
                                                if (savedTo > 0L) {
                                                    dateTo = savedTo;
                                                }
                                            }
                                            // The start is computed from the current time even
                                            // when dateTo was restored; Calendar clamps day
                                            // overflow, so day 31 moves to day 30 when the earlier
                                            // month has 30 days.
                                            calendar.add(Calendar.MONTH, -1);
                                            long dateFrom = calendar.getTimeInMillis();
                                            if (savedInstanceState != null) {
                                                long savedFrom = savedInstanceState.getLong("dateFrom");
                                                if (savedFrom > 0L) {
                                                    dateFrom = savedFrom;
                                                }
                                            }

                                            // Both tags must be set before loadReport, which reads
                                            // them; a missing tag would turn into 0.
                                            this.bindDate((AppCompatTextView) this.binding.dateTo, dateTo, false);
                                            this.bindDate((AppCompatTextView) this.binding.dateFrom, dateFrom, true);
                                            this.loadReport();
                                            // Sets the summary text from the flags just restored.
                                            this.updateSortSummary();

                                            ((AppCompatImageButton) this.binding.reportMenu).setOnClickListener(new ReportMenuClickListener(this));
                                            ((TextView) this.binding.sortSummary).setOnClickListener(new FullRpClickListener(this));
                                            ((LinearLayout) this.binding.sortControl).setOnClickListener(new SortControlClickListener(this));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one lookup returns null; id still holds that view's ID.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the component manager after the superclass finishes its own teardown.
        this.getComponentManager().release();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Set before the save attempt, so the next onResume reloads even if saving the layout
        // state fails.
        this.wasPaused = true;

        try {
            LayoutManager layoutManager = ((RecyclerView)this.binding.recycler).getLayoutManager();
            // Any exception is logged and not rethrown, so a pause is never interrupted by the
            // state save.
            this.recyclerState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        } catch (Exception e) {
            String message = e.getMessage();
            ErrorLogger.log(message, "55-19:04-onPause", "7676==>ERROR ");
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first onResume after onCreate skips this, since onCreate already loaded the report.
        if (this.wasPaused) {
            this.loadReport();
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Uses the same keys that onCreate reads back.
        outState.putBoolean("sortByDate", this.sortByDate);
        outState.putBoolean("sortAscending", this.sortAscending);
        Object tag = ((AppCompatTextView) this.binding.dateFrom).getTag();
        Long savedDate = tag instanceof Long ? (Long)tag : null;
        // A missing tag is saved as 0, which onCreate ignores in favor of its default range.
        outState.putLong("dateFrom", savedDate != null ? (long)(Long)savedDate : 0L);
        tag = ((AppCompatTextView) this.binding.dateTo).getTag();
        savedDate = tag instanceof Long ? (Long)tag : null;
        outState.putLong("dateTo", savedDate != null ? (long)(Long)savedDate : 0L);
        super.onSaveInstanceState(outState);
    }

    /**
     * Double-checked locking: the unlocked check avoids the monitor once the manager exists, and
     * the second check inside the lock stops two threads from each creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked lazy creation
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Both bounds are read from the label tags; a missing tag gives 0, which is passed to the task
     * unchanged.
     */
    public final void loadReport() {
        ReportHolder reportHolder = (ReportHolder)this.viewModel.getValue();
        Object tag = ((AppCompatTextView) this.binding.dateFrom).getTag();
        Long tagValue = tag instanceof Long ? (Long)tag : null;
        long dateFrom = tagValue != null ? (long)(Long)tagValue : 0L;
        tag = ((AppCompatTextView) this.binding.dateTo).getTag();
        tagValue = tag instanceof Long ? (Long)tag : null;
        long dateTo = tagValue != null ? (long)(Long)tagValue : 0L;
        // The flags and dates are copied on the calling thread, so changes made after this call do
        // not affect the load already launched.
        boolean byDate = this.sortByDate;
        boolean ascending = this.sortAscending;
        CoroutineScope scope = ViewModelScopeKt.scopeOf(reportHolder);
        DefaultDispatcherImpl defaultDispatcher = Dispatchers.DEFAULT;
        // Runs in the ReportHolder's scope rather than the activity's.
        Coroutines.launch(scope, IoDispatcher.IO, null, new LoadReportTask(byDate, ascending, reportHolder, dateFrom, dateTo, null), 2);
    }

    /**
     * Combines super.onCreate with attaching the component manager so onCreate has one call
     * keeping that order.
     */
    public final void initComponent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponentManager().attach();
    }

    public final void bindDate(TextView textView, long dateMillis, boolean isFrom) {
        // The tag is written before any check, so it holds the new millis even if the repository
        // check below throws.
        textView.setTag(Long.valueOf(dateMillis));
        int labelRes = isFrom ? R.string.pish_report_date_from : R.string.pish_report_date_to;
        DateFormatter formatter = DateFormatter.INSTANCE;
        if (this.dateRepository == null) {
            Intrinsics.throwUninitialized("repositoryDate");
            throw null;
        }
        // The formatted date fills the from or to label string, chosen by isFrom.
        textView.setText(this.getString(labelRes, formatter.format(DateRepository.fromMillis(dateMillis), DateStyle.DEFAULT).toString()));
        DateRepository repository = this.dateRepository;
        if (repository == null) {
            Intrinsics.throwUninitialized("repositoryDate");
            throw null;
        }
        // The content description uses the repository's display text, which can differ from the
        // visible formatted date.
        textView.setContentDescription(this.getString(labelRes, repository.toDisplayText(dateMillis)));
    }

    /**
     * sortMenu picks the sort menu or the report menu; the item matching the current flags is
     * checked before showing.
     */
    public final void showPopupMenu(final View anchor, boolean sortMenu) {
        FactorRepository popup = new FactorRepository(this, anchor);
        MenuModel popupMenu = (MenuModel) popup.second;
        int menuRes = sortMenu ? R.menu.pish_factor_sort : R.menu.pish_factor_report;

        popup.inflateMenu(menuRes);

        // The report menu shows its item icons
        if (!sortMenu) {
            ((PopupHelper) popup.third).setForceShowIcon(true);
        }

        boolean sortByDate = this.sortByDate;
        boolean ascending = this.sortAscending;
        // For example, sortByDate true with sortAscending false selects pish_sort_newest; false
        // with true selects pish_sort_lowest.
        int itemId = sortByDate ? ascending ? R.id.pish_sort_oldest : R.id.pish_sort_newest : ascending ? R.id.pish_sort_lowest : R.id.pish_sort_highest;
        MenuItem checkedItem = popupMenu.findItem(itemId);
        // findItem can return null when the inflated menu has no such item, so the check is
        // skipped then.
        if (checkedItem != null) {
            checkedItem.setChecked(true);
        }

        // The CallbackHolder is assigned before showPopup and also receives the anchor view.
        popup.extra = new CallbackHolder(this, anchor);
        popup.showPopup();

    }

    /**
     * Uses the same four-way mapping as showPopupMenu; for example byDate false and ascending
     * false gives pish_report_highest inside the sort summary string.
     */
    public final void updateSortSummary() {
        boolean byDate = this.sortByDate;
        boolean ascending = this.sortAscending;
        int orderRes = byDate ? ascending ? R.string.pish_report_oldest : R.string.pish_report_newest : ascending ? R.string.pish_report_lowest : R.string.pish_report_highest;
        String order = this.getString(orderRes);

        ((TextView) this.binding.sortSummary).setText(this.getString(R.string.pish_report_sort_summary, order));
    }

}
