/*
 * Lists sanad_mali rows that match a search filter, with sort buttons, a sort spinner and a
 * loading animation. onCreate builds the view binding, routes clicks and spinner selections to
 * this class, registers a callback on the view model state and starts a task in the lifecycle
 * scope. Each sort change, and each resume after a pause, calls performSearch. performSearch
 * either passes numeric filter values to DataLoaderCoroutine, or builds a complete SQL query in
 * whereClause from the filter and passes it to ListLoaderCoroutine. The binding and the filter in
 * extIntentSrchSanad must be set before performSearch runs, because reading either one throws
 * while it is null.
 */
package com.lorvanex.sanad;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;

import java.util.WeakHashMap;

import unnamed.ActivityProvider;
import unnamed.BaseActivity;
import unnamed.CasfsAndResultBinding;
import unnamed.DataLoaderCoroutine;
import unnamed.DispatchingCallback;
import unnamed.TimeRange;
import unnamed.ListLoaderCoroutine;
import unnamed.Logger2;
import unnamed.Logger3;
import unnamed.ExtIntentDefault;
import unnamed.MemberInjector;
import unnamed.ObserverWrapper;
import unnamed.ReportViewModel3;
import unnamed.StringUtils2;
import unnamed.SuspendTask;
import unnamed.TimeRange;
import unnamed.c43;
import unnamed.e92;
import unnamed.el5;
import unnamed.WindowUiController;
import unnamed.ServiceFactory;
import unnamed.RowFactory;
import unnamed.i36;
import unnamed.StringUtils;
import unnamed.j36;
import unnamed.m91;
import unnamed.mi5;
import unnamed.nl5;
import unnamed.nm2;
import unnamed.nq5;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewFinder;
import unnamed.t8;
import unnamed.u64;
import unnamed.v63;
import unnamed.wt5;
import unnamed.ContextHolder;
import unnamed.ResultUtils;
import unnamed.y11;
import unnamed.ApiHolder2;

public final class CASFSAndResult extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, e92 {
    public static final int ZERO_INDEX = 0;
    /**
     * Declared volatile so that the double-checked creation in componentManager publishes a fully
     * constructed instance to other threads.
     */
    public volatile t8 delegate;
    /**
     * Used only to guard the creation of delegate in componentManager.
     */
    public final Object lock = new Object();
    /**
     * Assigned in onCreate; each method that reads it throws while it is still null.
     */
    public CasfsAndResultBinding binding;
    /**
     * Search filter, read only through getSearchFilter, which throws if the field has not been
     * set.
     */
    public TimeRange extIntentSrchSanad;
    public TimeRange intentExtras;
    /**
     * Set in onPause, so onResume reruns the search only after a real pause and not on the first
     * resume after onCreate.
     */
    public boolean mPause;
    /**
     * State of the list's layout manager, saved in onPause; it is null when the recycler has no
     * layout manager.
     */
    public Parcelable mSanadEnd;
    /**
     * True means ascending and the default false means DESC; the ascending and descending buttons
     * set it, and performSearch reads it for the ORDER BY direction.
     */
    public boolean mSortAsc;
    /**
     * onItemSelected ignores every selection until this is true.
     */
    public boolean mSpinnerInit;
    public boolean mSrechMode = false;
    public final ApiHolder2 viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.b(ReportViewModel3.class), new ActivityProvider(this, (byte) 1), new ActivityProvider(this, (byte) 0), new ActivityProvider(this, (byte) 2));
    /**
     * Holds the joined conditions while performSearch builds them, then the whole query.
     * performSearch clears it before each rebuild, so the two uses never mix within one search.
     */
    public String whereClause = "";
    /**
     * Tells appendCondition whether an AND separator is needed; it is reset together with
     * whereClause.
     */
    public boolean hasWhereClause = false;
    /**
     * True sorts by date_daryaft and false by amount; it is set from spinner position 0 versus any
     * other position.
     */
    public boolean sortByDate = true;
    /** Set by MemberInjector the first time it fills this screen's fields. */
    public boolean initFlag;
    public ExtIntentDefault insetsController;

    public CASFSAndResult() {
        f(new MemberInjector(this, (byte) 20));
    }

    /**
     * Adds one condition to whereClause and joins it to earlier ones with AND. A condition whose
     * length is not above zero is skipped and leaves hasWhereClause unchanged. Example: starting
     * from "", appending "a" gives " a ", and then appending "b" gives " a  AND  b ".
     */
    public final void appendCondition(String condition) {
        if (StringUtils2.length(condition) > ZERO_INDEX) {
            if (this.hasWhereClause) {
                this.whereClause += " AND ";
            }
            this.whereClause += " " + condition + " ";
            this.hasWhereClause = true;
        }
    }

    @Override
    public final Object a() {
        return componentManager().a();
    }

    @Override
    public final ContextHolder b() {
        return ResultUtils.m(this, super.b());
    }

    /**
     * Creates delegate lazily with double-checked locking. The unlocked null test keeps later
     * calls cheap, and the second test inside the lock stops two threads that both saw null from
     * each creating an instance.
     */
    public final t8 componentManager() {
        if (this.delegate == null) {
            Object obj;
            obj = this.lock;
            synchronized (obj) {
                if (this.delegate == null) {
                    this.delegate = new t8(this);
                }
            }
        }

        return this.delegate;
    }

    /**
     * Returns the search filter, or throws after the nm2.Q call when the filter has not been set.
     */
    public final TimeRange getSearchFilter() {
        TimeRange filter = this.extIntentSrchSanad;
        if (filter == null) {
            nm2.Q("extIntentSrchSanad");
            throw null;
        }
        return filter;
    }

    /**
     * Runs the superclass onCreate before componentManager().d(). onCreate calls this first, so
     * both steps happen before the layout is inflated.
     */
    public final void initialize(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().d();
    }

    /**
     * Back finishes the screen. Ascending and descending highlight the pressed button, set the
     * other button's background to the fixed color value, store the direction and rerun the
     * search. Any other view does nothing.
     */
    @Override
    public void onClick(View view) {
        CasfsAndResultBinding binding = this.binding;
        if (binding == null) {
            nm2.Q("binding");
            throw null;
        }
        if (view == binding.backButton) {
            finish();
        } else {
            CasfsAndResultBinding binding2 = this.binding;
            if (binding2 == null) {
                nm2.Q("binding");
                throw null;
            }
            if (view == binding2.ascendingButton) {
                CasfsAndResultBinding binding3 = this.binding;
                if (binding3 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                binding3.descendingButton.setBackgroundColor(16777215);
                CasfsAndResultBinding binding4 = this.binding;
                if (binding4 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                binding4.ascendingButton.setBackgroundResource(R.drawable.strok_asc_dsc);
                this.mSortAsc = true;
                performSearch();
            } else {
                CasfsAndResultBinding binding3 = this.binding;
                if (binding3 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                if (view == binding3.descendingButton) {
                    CasfsAndResultBinding binding4 = this.binding;
                    if (binding4 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    binding4.ascendingButton.setBackgroundColor(16777215);
                    CasfsAndResultBinding binding5 = this.binding;
                    if (binding5 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    binding5.descendingButton.setBackgroundResource(R.drawable.strok_asc_dsc);
                    this.mSortAsc = false;
                    performSearch();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initialize(savedInstanceState);
        ViewFinder.o(this);
        // binding is assigned here, before onCreate reads it anywhere else.
        this.binding = CasfsAndResultBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        CasfsAndResultBinding binding = this.binding;
        if (binding == null) {
            nm2.Q("binding");
            throw null;
        }
        ConstraintLayout cl = binding.root;
        Logger3 o2 = new Logger3((byte) 5);
        WeakHashMap weakHashMap = nl5.a;
        el5.c(cl, o2);
        Window window = getWindow();
        Window window2 = getWindow();
        window2.getDecorView();
        (Build.VERSION.SDK_INT >= 35 ? new j36(window) : Build.VERSION.SDK_INT >= 30 ? new i36(window) : new WindowUiController(window)).setLightNavigationBar(false);
        CasfsAndResultBinding binding2 = this.binding;
        if (binding2 == null) {
            nm2.Q("binding");
            throw null;
        }
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so the whole screen is laid out right
        // to left.
        binding2.root.setLayoutDirection(1);
        CasfsAndResultBinding binding3 = this.binding;
        if (binding3 == null) {
            nm2.Q("binding");
            throw null;
        }
        binding3.backButton.setOnClickListener(this);
        CasfsAndResultBinding binding4 = this.binding;
        if (binding4 == null) {
            nm2.Q("binding");
            throw null;
        }
        binding4.descendingButton.setOnClickListener(this);
        CasfsAndResultBinding binding5 = this.binding;
        if (binding5 == null) {
            nm2.Q("binding");
            throw null;
        }
        binding5.ascendingButton.setOnClickListener(this);
        CasfsAndResultBinding binding6 = this.binding;
        if (binding6 == null) {
            nm2.Q("binding");
            throw null;
        }
        // Spinner selections go to onItemSelected. The adapter rows come from R.array.sort, so
        // position 0 is the first entry of that array.
        binding6.sortSpinner.setOnItemSelectedListener(this);
        ArrayAdapter arrayAdapter = ArrayAdapter.createFromResource(this, R.array.sort, R.layout.my_spiner_blue_dark);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CasfsAndResultBinding binding7 = this.binding;
        if (binding7 == null) {
            nm2.Q("binding");
            throw null;
        }
        binding7.sortSpinner.setAdapter(arrayAdapter);
        v63 he1 = ((ReportViewModel3) this.viewModel.getValue()).state;
        DispatchingCallback o3 = new DispatchingCallback(this, (byte) 10);
        // Registers a DispatchingCallback, wrapped in ObserverWrapper, on the view model state,
        // with this activity passed as the owner.
        he1.e(this, new ObserverWrapper(o3, (byte) 8));
        c43 coroutineContext = RowFactory.lifecycleScope(this);
        CoroutineDispatcher coroutineDispatcher = m91.a;
        // Starts SuspendTask through mi5.B in the activity's lifecycle scope with context y11.k.
        mi5.B(coroutineContext, y11.k, null, new SuspendTask(this, null, (byte) 3), 2);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The superclass teardown runs before componentManager().b().
        componentManager().b();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // A null adapter or view is ignored, and so is any selection made before mSpinnerInit is
        // set; none of these starts a search.
        if (adapterView == null || view == null || !this.mSpinnerInit) {
            return;
        }
        // Position 0 sorts by date and every other position sorts by amount.
        this.sortByDate = (i == 0);
        performSearch();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The pause is marked before the state is saved, so onResume reruns the search even if
        // saving fails.
        this.mPause = true;
        // A failure while reading the layout state is logged and does not interrupt the pause.
        try {
            CasfsAndResultBinding binding = this.binding;
            if (binding == null) {
                nm2.Q("binding");
                throw null;
            }
            final Parcelable parcelable;
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                parcelable = layoutManager.onSaveInstanceState();
            } else {
                parcelable = null;
            }
            this.mSanadEnd = parcelable;
        } catch (Exception exc) {
            Logger2.logError(exc.getMessage(), "54-18:45-onPause", "7676==>ERROR ");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // mPause is only true after onPause, so the first resume after onCreate starts no search
        // here.
        if (this.mPause) {
            performSearch();
        }
    }

    /**
     * Shows and starts the loading animation first, then searches in one of three ways, chosen by
     * the filter fields described below.
     */
    public final void performSearch() {
        String str;
        CasfsAndResultBinding tgLoading = this.binding;
        if (tgLoading != null) {
            tgLoading.loadingAnimation.setVisibility(View.VISIBLE);
            tgLoading = this.binding;
            if (tgLoading != null) {
                tgLoading.loadingAnimation.setAnimation(R.raw.pross_lotti);
                tgLoading = this.binding;
                if (tgLoading != null) {
                    tgLoading.loadingAnimation.playAnimation();
                    // When count and timestamp are both set, count becomes an int and timestamp a
                    // long id for DataLoaderCoroutine. When count is set but timestamp is null,
                    // the screen shows a toast and closes. When count is null, a SQL query is
                    // built.
                    Number limit = this.getSearchFilter().count;
                    if (limit != null) {
                        int offset = limit.intValue();
                        Number personalId = this.getSearchFilter().timestamp;
                        if (personalId != null) {
                            long id = personalId.longValue();
                            ReportViewModel3 value = (ReportViewModel3) this.viewModel.getValue();
                            Number start = this.getSearchFilter().startTime;
                            // A missing start or end time is passed as 0.
                            long startPrice = start != null ? start.longValue() : 0L;
                            Number end = this.getSearchFilter().endTime;
                            long endPrice = end != null ? end.longValue() : 0L;
                            CoroutineScope scope = nq5.a(value);
                            CoroutineDispatcher coroutineDispatcher = m91.a;
                            mi5.B(scope, y11.k, null, new DataLoaderCoroutine(endPrice, startPrice, value, id, offset, null, (byte) 4), 2);
                            // Returns at once, so this path leaves whereClause as it was.
                            return;
                        }

                        tgLoading = this.binding;
                        if (tgLoading == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        String mavardYaft = getString(R.string.mored_yaft_shod);
                        // Duration 0 is Toast.LENGTH_SHORT; the screen finishes right after the
                        // toast is shown.
                        Toast toast = Toast.makeText(tgLoading.root.getContext(), mavardYaft, 0);
                        toast.show();
                        finish();
                    } else {
                        // Cleared before building, so conditions from the previous search are not
                        // carried over.
                        this.whereClause = "";
                        this.hasWhereClause = false;

                        String orderBy;
                        if (sortByDate) {
                            orderBy = " ORDER BY date_daryaft ";
                        } else {
                            orderBy = " ORDER BY amount ";
                        }

                        String sortBy;
                        if (this.mSortAsc) {
                            sortBy = " ASC ";
                        } else {
                            sortBy = " DESC ";
                        }
                        // Title or text part.
                        String label = getSearchFilter().label;
                        // A null label, or one of length zero, adds no text condition.
                        if (label != null) if (StringUtils2.length(label) > ZERO_INDEX) {
                            // Single quotes are doubled so the keyword stays inside the SQL literal.
                            String keyword = StringUtils.B1(label).toString().replace("'", "''");
                            // The index selects the columns. 0 matches all three columns joined
                            // with OR, 1 matches name_personal, 2 str_topic_sanad and 3 str_des.
                            // Any other index gives "", which appendCondition skips. Example:
                            // label "ab" with index 1 gives "  (name_personal LIKE '%ab%') ".
                            int index = getSearchFilter().index;
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index == 3) {
                                            str = StringUtils2.concat("  (str_des LIKE '%", keyword, "%') ");
                                        } else {
                                            str = "";
                                        }
                                    } else {
                                        str = StringUtils2.concat("  (str_topic_sanad LIKE '%", keyword, "%') ");
                                    }
                                } else {
                                    str = StringUtils2.concat("  (name_personal LIKE '%", keyword, "%') ");
                                }
                            } else {
                                str = StringUtils2.appendAndBuild(Logger2.builder(" (str_des LIKE '%", keyword, "%'  OR name_personal LIKE '%",
                                        keyword, "%' OR str_topic_sanad LIKE '%"), keyword, "%') ");
                            }
                            this.appendCondition(StringUtils.B1(str).toString());
                        }

                        // Optional part.
                        // 0 for both, 1 for is_bedehkar=0 and 2 for is_bedehkar=1.
                        int option = getSearchFilter().offset;
                        String optionCondition = "";
                        if (option != 0) {
                            if (option != 1) {
                                if (option == 2) {
                                    optionCondition = " (sanad_mali.is_bedehkar=1) ";
                                }
                            } else {
                                optionCondition = " (sanad_mali.is_bedehkar=0) ";
                            }
                        }
                        // An empty optionCondition, from option 0 or any other unlisted value, is
                        // skipped by appendCondition.
                        appendCondition(optionCondition);

                        // Date part.
                        Number start = getSearchFilter().startTime;
                        if (start != null) {
                            long startDate = start.longValue();
                            Number end = getSearchFilter().endTime;
                            if (end != null) {
                                final long endDate = end.longValue();
                                // Both ends must be above zero; if either is 0 or less, no date
                                // condition is added. Example: 100 and 200 give "
                                // (sanad_mali.date_daryaft BETWEEN 100 AND 200) ".
                                if (startDate > Long.valueOf(0L) &&
                                        endDate > Long.valueOf(0L))
                                {
                                    String dateCondition = " (sanad_mali.date_daryaft BETWEEN " + startDate;
                                    appendCondition(dateCondition + " AND " +
                                            endDate + ") ");
                                }
                            }
                        }

                        // Amount part.
                        Number min = getSearchFilter().minValue;
                        if (min != null) {
                            final double minAmount = min.doubleValue();
                            Number max = getSearchFilter().maxValue;
                            if (max != null) {
                                final double maxAmount = max.doubleValue();
                                // The same rule applies to amounts. The doubles print with a
                                // decimal point, so 5 and 20 give "BETWEEN 5.0 AND 20.0".
                                if (minAmount > 0.0 && maxAmount > 0.0) {
                                    appendCondition(
                                            " (sanad_mali.amount BETWEEN " + minAmount + " AND " + maxAmount +
                                                    ") ");
                                }
                            }
                        }

                        // Personal id part.
                        Number personal = this.getSearchFilter().duration;
                        // The filter's duration value is the id_personal to match, and it is added
                        // only when above zero.
                        if (personal != null && personal.longValue() > 0L) {
                            appendCondition(
                                    " (sanad_mali.id_personal = " + personal.longValue() + ") ");
                        }

                        // Conditions concatenate part.
                        if (this.hasWhereClause) {
                            if (this.whereClause.length() > 0) {
                                this.whereClause = " WHERE " + this.whereClause;
                            }
                        }

                        // Query String
                        this.whereClause =
                                StringUtils2.appendAndBuild(Logger2.builder(
                                        "Select (sanad_mali.id_user) as id_user ,(sanad_mali.code_arz) as code_arz ,(sanad_mali.id_personal) as id_personal ,(sanad_mali.str_des) as str_des ,(sanad_mali.str_topic_sanad) as str_topic_sanad ,(sanad_mali.amount) as amount ,(sanad_mali.type_code) as type_code ,(sanad_mali.date_daryaft) as date_daryaft ,(sanad_mali.date_sabt) as date_sabt ,(sanad_mali.is_bedehkar) as is_bedehkar ,(sanad_mali.rnd_log) as rnd_log ,(sanad_mali.id) as id_sanad ,(personal.name_personal ) as name_personal   From sanad_mali  LEFT JOIN personal ON sanad_mali.id_personal=personal.id   ",
                                        this.whereClause, "  ", orderBy, " "), sortBy, " ");
                        ReportViewModel3 value = (ReportViewModel3) this.viewModel.getValue();
                        String queryString = this.whereClause;
                        CoroutineScope scope = nq5.a(value);
                        CoroutineDispatcher coroutineDispatcher = m91.a;
                        // Passes the finished query to ListLoaderCoroutine in the view model's
                        // scope.
                        mi5.B(scope, y11.k, null, new ListLoaderCoroutine(value, queryString, null, (byte) 14), 2);
                    }
                    return;
                }
            }
            // Reached only when binding was null at one of the two inner checks above; the line
            // after the nm2.Q call throws.
            nm2.Q("binding");
            throw null;
        }
        nm2.Q("binding");
        throw null;
    }
}
