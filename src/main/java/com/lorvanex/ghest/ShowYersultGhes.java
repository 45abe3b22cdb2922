/*
 * Shows a list of records read from the ghest table (joined with personal), built from search
 * criteria passed in the launching intent, with controls to change sort field and direction.
 * onCreate inflates and checks every required view, parses the "intent_parameters" bundle into a
 * SearchCriteria, wires the click and spinner listeners and calls refreshResults. refreshResults
 * either launches a tag-based ListLoaderCoroutine or assembles a SELECT statement from the
 * criteria through addCondition and hands it to a DataLoaderCoroutine on the IO dispatcher.
 * Results arrive through the view model's saveState LiveData, observed in onCreate. strQuery,
 * hasWhereClause, ascending and sortByDate are shared scratch and sort state that every refresh
 * reads or rebuilds.
 */
package com.lorvanex.ghest;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvanex.R;

import java.util.WeakHashMap;

import unnamed.ActivityComponentManager;
import unnamed.BaseActivity;
import unnamed.Coroutines;
import unnamed.DataLoaderCoroutine;
import unnamed.DefaultDispatcherImpl;
import unnamed.DispatcherRegistry;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.GeneratedComponentHolder;
import unnamed.GhesValueSupplier;
import unnamed.GroupKalaViewModel;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsHelper;
import unnamed.IoDispatcher;
import unnamed.LateinitChecks;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import unnamed.ListLoaderCoroutine;
import unnamed.MemberInjector;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObserverWrapper;
import unnamed.SearchCriteria;
import unnamed.DispatchingCallback;
import unnamed.ServiceFactory;
import unnamed.ShowSearchResultBinding;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.TagStore;
import unnamed.ValuePair;
import unnamed.ViewFinder;
import unnamed.ViewModelCoroutineScope;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelHolder;
import unnamed.ViewModelScopes;
import unnamed.ViewPaddingListener;
import unnamed.WindowUiController;

public final class ShowYersultGhes extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        GeneratedComponentHolder {
    /**
     * Assigned 0 in the static initializer below; no shown code reads it.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set in onPause so onResume re-queries only when the screen comes back, not on the first
     * resume after onCreate, which has already called refreshResults.
     */
    public boolean wasPaused;
    /**
     * Built in onCreate only after every required view has been found; all listeners and
     * refreshResults dereference it, so it must not be used before onCreate completes.
     */
    public ShowSearchResultBinding binding;
    /**
     * Defaults to false, so with sortByDate's default the first query ends with " ORDER BY
     * date_start " and " DESC ".
     */
    public boolean ascending;
    /**
     * Tracks whether addCondition has already added a condition during the current query build, so
     * the next one is preceded by the " AND " separator; reset at the start of each SQL build.
     */
    public boolean hasWhereClause;
    public boolean spinnerReady;
    /**
     * Criteria parsed from the intent in onCreate; getSearchParams throws while it is still null.
     */
    public SearchCriteria extIntentSrchGhest;
    /**
     * Layout manager state captured in onPause, or null when the recycler has no layout manager.
     */
    public Parcelable listState;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelHolder viewModel;
    /**
     * Scratch buffer for the WHERE text, then the full statement, rebuilt on each SQL refresh.
     */
    public String strQuery;
    /**
     * True orders by date_start, false by total; changed from the sort spinner.
     */
    public boolean sortByDate;

    static {
        DEFAULT_INDEX = 0;
    }

    public ShowYersultGhes() {
        // Registers a MemberInjector to run when the activity's context becomes available.
        addOnContextAvailableListener(new MemberInjector(this, (byte) 3));
        GhesValueSupplier extrasSupplier = new GhesValueSupplier(this, (byte) 0);
        // The view model is held by a ViewModelHolder that is given the GroupKalaViewModel class
        // and three GhesValueSupplier instances built on this activity; firstValue, secondValue
        // and thirdValue below are what this activity exposes to them.
        this.viewModel = new ViewModelHolder(ServiceFactory.DEFAULT_FACTORY.kotlinClassOf(GroupKalaViewModel.class),
                new GhesValueSupplier(this, (byte) 1), extrasSupplier, new GhesValueSupplier(this, (byte) 2));
        this.strQuery = "";
        this.sortByDate = true;
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the component manager, creating it on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through ViewModelFactories.createHiltViewModelFactory so
        // view models are obtained through that factory.
        return ViewModelFactories.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Back closes the screen; each sort-direction image highlights itself, resets the other's
     * background, stores the direction and re-runs the query.
     */
    @Override
    public void onClick(View view) {
        if (view == this.binding.btnBack) {
            finish();
            return;
        }
        View imgAsc = this.binding.imgAsc;
        View imgDesc = this.binding.imgDesc;
        if (view == imgAsc) {
            // clear the other sort button and outline the chosen one
            imgDesc.setBackgroundColor(16777215);
            this.binding.imgAsc.setBackgroundResource(R.drawable.strok_asc_dsc);
            this.ascending = true;
            refreshResults();
            return;
        }
        if (view == imgDesc) {
            // Mirror of the ascending branch: reset the ascending image and outline the descending
            // one before querying with ascending false.
            imgAsc.setBackgroundColor(16777215);
            this.binding.imgDesc.setBackgroundResource(R.drawable.strok_asc_dsc);
            this.ascending = false;
            refreshResults();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must run first: it performs super.onCreate and member injection before any view or
        // view-model work.
        this.initialize(bundle);
        ViewFinder.injectViews(this);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_show_search_result_ghest, null, false);
        // id always holds the resource ID of the view currently being looked up, so when a lookup
        // returns null the error report below names exactly that view; for example, if only the
        // descending image is missing, the message names img_des_rsult_ghest.
        int id = R.id.btn_back_result_ghest;
        Button btnBack = (Button) ViewFinder.find(rootView, R.id.btn_back_result_ghest);
        if (btnBack != null) {
            id = R.id.card_header_srch_ghest_result2;
            if ((CardView) ViewFinder.find(rootView, R.id.card_header_srch_ghest_result2) != null) {
                id = R.id.cardView2;
                if ((CardView) ViewFinder.find(rootView, R.id.cardView2) != null) {
                    id = R.id.conresultghest;
                    if ((ConstraintLayout) ViewFinder.find(rootView, R.id.conresultghest) != null) {
                        id = R.id.img_acs_rsult_ghest;
                        AppCompatImageView imgAsc = (AppCompatImageView) ViewFinder.find(rootView,
                                R.id.img_acs_rsult_ghest);
                        if (imgAsc != null) {
                            id = R.id.img_des_rsult_ghest;
                            AppCompatImageView imgDesc = (AppCompatImageView) ViewFinder.find(rootView,
                                    R.id.img_des_rsult_ghest);
                            if (imgDesc != null) {
                                id = R.id.lottieAnimationViewGhest;
                                LottieAnimationView lottie = (LottieAnimationView) ViewFinder.find(rootView,
                                        R.id.lottieAnimationViewGhest);
                                if (lottie != null) {
                                    id = R.id.recl_show_result_ghest;
                                    RecyclerView recycler = (RecyclerView) ViewFinder.find(rootView,
                                            R.id.recl_show_result_ghest);
                                    if (recycler != null) {
                                        id = R.id.spnr_sort_result_ghest;
                                        Spinner spinnerSort = (Spinner) ViewFinder.find(rootView,
                                                R.id.spnr_sort_result_ghest);
                                        if (spinnerSort != null) {
                                            id = R.id.tv_rsult_count_ghest;
                                            TextView tvResultCount = (TextView) ViewFinder.find(rootView,
                                                    R.id.tv_rsult_count_ghest);
                                            if (tvResultCount != null) {
                                                ConstraintLayout layout = (ConstraintLayout) rootView;
                                                // Reached only when all eight views exist; the
                                                // inflated root is itself the ConstraintLayout used
                                                // as the content view.
                                                this.binding = new ShowSearchResultBinding(layout, btnBack, imgAsc,
                                                        imgDesc, lottie, recycler, spinnerSort, tvResultCount);
                                                this.setContentView(layout);
                                                ConstraintLayout root = this.binding.root;
                                                ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 17);
                                                WeakHashMap viewTags = TagStore.TAGS;
                                                // Applies window insets to the root through the
                                                // padding listener.
                                                InsetsHelper.setOnApplyInsetsListener(root, paddingListener);
                                                Window window = this.getWindow();
                                                this.getWindow().getDecorView();
                                                // Chooses the window controller by SDK level (35 and
                                                // up, 30 to 34, otherwise the fallback) and turns
                                                // the light navigation bar setting off.
                                                int sdk = Build.VERSION.SDK_INT;
                                                (sdk >= 35 ? new InsetsControllerApi35(window)
                                                        : sdk >= 30 ? new InsetsControllerApi30(window)
                                                        : new WindowUiController(window))
                                                        .setLightNavigationBar(false);
                                                // Forces right-to-left layout on the whole screen
                                                // regardless of the device locale.
                                                this.binding.root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                                MutableLiveData results = ((GroupKalaViewModel) this.viewModel.getValue()).saveState;
                                                DispatchingCallback callback = new DispatchingCallback(this, (byte) 7);
                                                // Results loaded by the coroutines arrive through
                                                // saveState and are delivered, while this activity
                                                // is active, to a DispatchingCallback bound to this
                                                // activity.
                                                results.observe(this, new ObserverWrapper(callback, (byte) 5));
                                                this.getSearchParams();
                                                Intent intent = this.getIntent();
                                                Bundle extras;
                                                ValuePair parsed;
                                                // Criteria come only from the nested
                                                // "intent_parameters" bundle; each key is copied
                                                // only when present, so absent keys leave the
                                                // SearchCriteria defaults untouched.
                                                if (intent != null && (extras = intent.getExtras()) != null
                                                        && extras.containsKey("intent_parameters")) {
                                                    BaseBundle params = extras.getBundle("intent_parameters");
                                                    Boolean found = Boolean.TRUE;
                                                    SearchCriteria criteria = new SearchCriteria();
                                                    if (params.containsKey("date_start")) {
                                                        criteria.dateStart = params.getLong("date_start");
                                                    }
                                                    if (params.containsKey("date_end")) {
                                                        criteria.dateEnd = params.getLong("date_end");
                                                    }
                                                    if (params.containsKey("amount_from")) {
                                                        criteria.amountFrom = params.getDouble("amount_from");
                                                    }
                                                    if (params.containsKey("amount_to")) {
                                                        criteria.amountTo = params.getDouble("amount_to");
                                                    }
                                                    if (params.containsKey("period_code_ghest")) {
                                                        criteria.periodCode = params.getInt("period_code_ghest");
                                                    }
                                                    if (params.containsKey("text_search")) {
                                                        criteria.textSearch = params.getString("text_search");
                                                    }
                                                    if (params.containsKey("text_in_code")) {
                                                        criteria.textInCode = params.getInt("text_in_code");
                                                    }
                                                    if (params.containsKey("type_object_code")) {
                                                        criteria.typeObjectCode = params.getInt("type_object_code");
                                                    }
                                                    if (params.containsKey("name_topic")) {
                                                        criteria.topicName = params.getString("name_topic");
                                                    }
                                                    if (params.containsKey("personal_id")) {
                                                        criteria.personalId = params.getLong("personal_id");
                                                    }
                                                    if (params.containsKey("type_tag_code")) {
                                                        criteria.tagTypeCode = params.getInt("type_tag_code");
                                                    }
                                                    if (params.containsKey("id_tag_code")) {
                                                        criteria.tagId = params.getLong("id_tag_code");
                                                    }
                                                    // The pair's first element records whether the
                                                    // bundle was present; its second carries the
                                                    // criteria or null.
                                                    parsed = new ValuePair(found, criteria);
                                                } else {
                                                    Boolean found = Boolean.FALSE;
                                                    parsed = new ValuePair(found, null);
                                                }
                                                // Only a present, non-null criteria object replaces
                                                // extIntentSrchGhest and triggers an immediate
                                                // query.
                                                if ((Boolean) parsed.first) {
                                                    SearchCriteria criteria = (SearchCriteria) parsed.second;
                                                    if (criteria != null) {
                                                        this.extIntentSrchGhest = criteria;
                                                        this.refreshResults();
                                                    }
                                                }
                                                this.binding.btnBack.setOnClickListener(this);
                                                this.binding.imgDesc.setOnClickListener(this);
                                                this.binding.imgAsc.setOnClickListener(this);
                                                this.binding.spinnerSort.setOnItemSelectedListener(this);
                                                // Spinner entries come from R.array.sort; the
                                                // adapter is attached after
                                                // setOnItemSelectedListener, and onItemSelected
                                                // ignores events unless spinnerReady is true.
                                                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                                                        R.array.sort, R.layout.my_spiner_blue_dark);
                                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                this.binding.spinnerSort.setAdapter(adapter);
                                                // Runs the query with the parsed criteria and
                                                // default sort; when the bundle was present this is
                                                // the second refresh in onCreate.
                                                this.refreshResults();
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
        }
        // Reached only when some required view is missing; binding stays null and no listener is
        // attached.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroys the component manager after the framework's own teardown.
        this.componentManager().destroy();
    }

    @Override
    public final void onItemSelected(AdapterView parent, View selectedView, int position, long rowId) {
        // Ignores callbacks with a null parent or view, and any that arrive while spinnerReady is
        // false; position 0 selects date ordering and any other position orders by total.
        if (parent != null && selectedView != null && this.spinnerReady) {
            this.sortByDate = position == 0;
            this.refreshResults();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    @Override
    public final void onPause() {
        // Records the pause and saves the list's scroll state; any exception while reading the
        // recycler is logged rather than propagated.
        super.onPause();
        this.wasPaused = true;
        try {
            RecyclerView recycler = this.binding.recycler;
            LayoutManager layoutManager = recycler.getLayoutManager();
            // If there's no LayoutManager, set listState to null
            this.listState = (layoutManager != null)
                    ? layoutManager.onSaveInstanceState()
                    : null;
        } catch (Exception e) {
            ErrorLogger.logError(e.getMessage(), "41-18:42-onPause", "7676==>ERROR ");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped on the first resume after creation because wasPaused is still false then.
        if (this.wasPaused) {
            this.refreshResults();
        }
    }

    /**
     * Appends one SQL condition to strQuery; a condition whose StringUtils2.length is not positive
     * is ignored and leaves hasWhereClause unchanged.
     */
    public final void addCondition(String condition) {
        if (StringUtils2.length(condition) > 0) {
            // From the second accepted condition on, strQuery is passed through
            // ErrorLogger.joinWith with " AND " before the new text is appended, so conditions A
            // then B are separated by that separator.
            if (this.hasWhereClause) {
                this.strQuery = ErrorLogger.joinWith(this.strQuery, " AND ");
            }
            this.strQuery = this.strQuery + " " + condition + " ";
            // Marks that at least one condition exists, which refreshResults uses to decide
            // whether to prefix " WHERE ".
            this.hasWhereClause = true;
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the unsynchronized check avoids locking after the first call,
        // and the re-check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Returns the intent criteria, or fails through LateinitChecks when onCreate has not stored
     * any; the throw null only runs if throwUninitialized returns.
     */
    public final SearchCriteria getSearchParams() {
        SearchCriteria criteria = this.extIntentSrchGhest;
        if (criteria == null) {
            LateinitChecks.throwUninitialized("extIntentSrchGhest");
            throw null;
        }
        return criteria;
    }

    public final void refreshResults() {
        // Shows and starts the loading animation before either kind of query is launched.
        this.binding.lottie.setVisibility(View.VISIBLE);
        this.binding.lottie.setAnimation(R.raw.pross_lotti);
        this.binding.lottie.playAnimation();
        Integer tagTypeCode = this.getSearchParams().tagTypeCode;
        ViewModelHolder viewModel = this.viewModel;
        // A tag type in the criteria selects the tag lookup path and skips SQL building entirely.
        if (tagTypeCode != null) {
            // search by tag
            int tagType = tagTypeCode.intValue();
            Long tagIdCode = this.getSearchParams().tagId;
            if (tagIdCode != null) {
                long tagId = tagIdCode.longValue();
                GroupKalaViewModel viewModel2 = (GroupKalaViewModel) viewModel.getValue();
                Long dateStart = this.getSearchParams().dateStart;
                // A missing start or end date is passed to ListLoaderCoroutine as 0.
                long start = dateStart != null ? dateStart.longValue() : 0L;
                Long dateEnd = this.getSearchParams().dateEnd;
                long end = dateEnd != null ? dateEnd.longValue() : 0L;
                ViewModelCoroutineScope scope = ViewModelScopes.viewModelScope(viewModel2);
                DefaultDispatcherImpl defaultDispatcher = DispatcherRegistry.DEFAULT;
                Coroutines.launch(scope, IoDispatcher.IO, null,
                        new ListLoaderCoroutine(end, start, viewModel2, tagId, tagType, null, (byte) 1), 2);
                return;
            }
            // A tag type without a tag ID cannot be looked up, so the user sees a message and the
            // screen closes.
            Toast.makeText(this.binding.root.getContext(), getString(R.string.moredi_yaft_nashod),
                    Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Set up WHERE + base query
        strQuery = "";
        hasWhereClause = false;
        String orderBy = sortByDate ? " ORDER BY date_start " : " ORDER BY total ";
        String direction = ascending ? " ASC " : " DESC ";

        // Text search
        String textQueries = getSearchParams().textSearch;
        if (textQueries != null && StringUtils2.length(textQueries) > 0) {
            // Trims the text and doubles single quotes so the term stays inside the SQL string
            // literal; for example, the term O'Brien becomes O''Brien.
            String trimmed = StringUtils.trim(textQueries).toString().replace("'", "''");
            int textMode = getSearchParams().textInCode;
            String subQuery;
            // textInCode 0 searches description, person name and topic together; 1, 2 and 3 search
            // one column each; any other value yields an empty condition that addCondition
            // ignores.
            if (textMode == 0) {
                subQuery = "  (str_des LIKE '%" + trimmed + "%'  OR name_personal LIKE '%" + trimmed
                        + "%'  OR topic_ghest LIKE '%" + trimmed + "%') ";
            } else if (textMode == 1) {
                subQuery = "  (name_personal LIKE '%" + trimmed + "%') ";
            } else if (textMode == 2) {
                subQuery = "  (topic_ghest LIKE '%" + trimmed + "%') ";
            } else if (textMode == 3) {
                subQuery = "  (str_des LIKE '%" + trimmed + "%') ";
            } else {
                subQuery = "";
            }
            addCondition(StringUtils.trim(subQuery).toString());
        }

        // Received / not received
        String daryaftClause = "";
        // typeObjectCode 1 keeps rows with is_daryaft=1, 2 keeps is_daryaft=0, and 0 or any other
        // value leaves the empty clause, which adds no filter.
        int objectType = getSearchParams().typeObjectCode;
        if (objectType != 0) {
            if (objectType == 1) {
                daryaftClause = " (ghest.is_daryaft=1) ";
            } else if (objectType == 2) {
                daryaftClause = " (ghest.is_daryaft=0) ";
            }
        }
        addCondition(daryaftClause);

        // Period code
        Integer periodCode = getSearchParams().periodCode;
        if (periodCode != null) {
            addCondition(" (period_code=" + periodCode.intValue() + ") ");
        }

        // Date range
        Long dateStart = getSearchParams().dateStart;
        // The date filter applies only when both bounds exist and both are positive; start 100 and
        // end 200 give " (ghest.date_start BETWEEN 100 AND 200) ".
        if (dateStart != null) {
            long start = dateStart.longValue();
            Long dateEnd = getSearchParams().dateEnd;
            if (dateEnd != null) {
                long end = dateEnd.longValue();
                if (start > 0L && end > 0L) {
                    addCondition(" (ghest.date_start BETWEEN " + start + " AND " + end + ") ");
                }
            }
        }

        // Amount range
        Double amountFrom = getSearchParams().amountFrom;
        // Same rule for amounts: both bounds present and above zero, compared against ghest.total.
        if (amountFrom != null) {
            double from = amountFrom.doubleValue();
            Double amountTo = getSearchParams().amountTo;
            if (amountTo != null) {
                double to = amountTo.doubleValue();
                if (from > 0.0 && to > 0.0) {
                    addCondition(" (ghest.total BETWEEN " + from + " AND " + to + ") ");
                }
            }
        }

        // Topic name
        String topicName = getSearchParams().topicName;
        if (topicName != null && StringUtils2.length(topicName) > 0) {
            // Single quotes are doubled as for the text search, then matched as a substring of
            // topic_ghest.
            String topic = topicName.replace("'", "''");
            addCondition(" (ghest.topic_ghest LIKE '%" + topic + "%') ");
        }

        // Personal ID
        Long personalId = getSearchParams().personalId;
        if (personalId != null) {
            long pidVal = personalId.longValue();
            // Zero or negative person IDs add no filter.
            if (pidVal > 0L) {
                addCondition(" (ghest.id_personal = " + pidVal + ") ");
            }
        }

        // If any WHERE clause was built, prepend " WHERE "
        if (hasWhereClause && strQuery.length() > 0) {
            strQuery = ErrorLogger.prefix(" WHERE ", strQuery);
        }

        // The base SELECT aliases every ghest column plus the person's name from the LEFT JOIN, so
        // rows without a matching personal row are still returned; the WHERE text, ORDER BY column
        // and direction follow. With text mode 1 and term ali under the default sort, the tail
        // reads roughly WHERE (name_personal LIKE '%ali%') ORDER BY date_start DESC.
        strQuery = "Select  (ghest.id) as id_ghest , (ghest.id_user) as id_user , (ghest.code_arz) as code_arz , (ghest.id_personal) as id_personal  , (ghest.topic_ghest) as topic_ghest , (ghest.str_des) as str_des  , (ghest.period_code) as period_code , (ghest.count_ghest) as count_ghest  , (ghest.id_factor) as id_factor , (ghest.date_sabt) as date_sabt  , (ghest.date_start) as date_start , (ghest.amount) as amount  , (ghest.total) as total , (ghest.darsad_sod) as darsad_sod , (ghest.darsad_takhir) as darsad_takhir , (ghest.is_mohasebe_takhir) as is_mohasebe_takhir , (ghest.is_daryaft) as is_daryaft , (ghest.rnd_log) as rnd_log  , (personal.name_personal ) as name_personal  From ghest  LEFT JOIN personal ON ghest.id_personal=personal.id   "
                + strQuery + "  " + orderBy + " " + direction + " ";

        // Launch coroutine to run the SQL and load data
        GroupKalaViewModel vm2 = (GroupKalaViewModel) viewModel.getValue();
        // The finished statement is copied to a local before launch, so the value passed to the
        // coroutine is the one just built.
        String fullStatement = strQuery;
        ViewModelCoroutineScope scope = ViewModelScopes.viewModelScope(vm2);
        DefaultDispatcherImpl defaultDispatcher = DispatcherRegistry.DEFAULT;
        // The coroutine runs in the view model's scope on the IO dispatcher.
        Coroutines.launch(scope, IoDispatcher.IO, null, new DataLoaderCoroutine(vm2, fullStatement, null, (byte) 11), 2);
    }

    /**
     * Calls super.onCreate and then member injection, in that order; onCreate relies on it running
     * before views and the view model are touched.
     */
    public final void initialize(Bundle bundle) {
        super.onCreate(bundle);
        this.componentManager().inject();
    }

    /** What the lazy view model asks this screen for (GhesValueSupplier): the factory, the store, the extras. */
    public final Object firstValue() {
        // Supplies the Hilt-wrapped factory defined above.
        return getDefaultViewModelProviderFactory();
    }

    public final Object secondValue() {
        // Supplies this activity's view model store.
        return getViewModelStore();
    }

    public final Object thirdValue() {
        // Supplies the default view-model creation extras.
        return getDefaultViewModelCreationExtras();
    }
}
