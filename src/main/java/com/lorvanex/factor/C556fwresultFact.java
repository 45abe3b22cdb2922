/*
 * Shows a list of search results whose filter arrives through the launching intent, with two
 * buttons and a spinner that change the sort order. Each change stores the new choice in fields
 * and calls loadResults, which copies the filter and sort flags and launches a query on an IO
 * dispatcher in the view model's scope. Two observers registered in onCreate react to the view
 * model's returnFilters and factorFilters values. A ComponentManager is created on first use,
 * initialized before the layout is inflated and cleared on destroy.
 */
package com.lorvanex.factor;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.lorvanex.R;

import unnamed.ActivityInitializer;
import unnamed.BaseActivity;
import unnamed.ComponentManager;
import unnamed.ContextHolder;
import unnamed.Coroutines;
import unnamed.DbQueryHandler;
import unnamed.DispatchingCallback;
import unnamed.ErrorLogger;
import unnamed.FactSearchReport;
import unnamed.FactorPresenter;
import unnamed.ApiHolder2;
import unnamed.FactorSearchQuery;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import unnamed.ResultPair;
import unnamed.ResultUtils;
import unnamed.SearchFilter2;
import unnamed.SelectRowLoader;
import unnamed.ServiceFactory;
import unnamed.TaskScope;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.ViewModelProducer;
import unnamed.ViewModelScopeKt;
import unnamed.ViewPaddingListener;
import unnamed.WindowInsetsHelper;
import unnamed.WindowUiController;

public final class C556fwresultFact extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeneratedComponentHolder {
    public static final int INITIAL_INDEX = 0;
    public FactSearchReport binding;
    /**
     * Volatile so the unlocked null check in getComponent sees a fully published instance written
     * by another thread.
     */
    public volatile ComponentManager component;
    public final Object lock = new Object();
    public boolean unusedFlag = false;
    /**
     * True matches spinner index 0, so a query made before any spinner selection sorts by date.
     */
    public boolean sortByDate = true;
    /**
     * Null until onCreate finds an "intent_parameters" bundle; loadResults passes it on as it is,
     * null included.
     */
    public SearchFilter2 extIntentSrchFact;
    /**
     * Set true by personalDao and false by resources; starts false.
     */
    public boolean sortAscending;
    /**
     * Written in onPause from the list's layout manager; stays null when no layout manager is
     * attached or saving throws.
     */
    public Parcelable savedListState;
    /**
     * onItemSelected ignores selections until this is true.
     */
    public boolean spinnerReady;
    public FactorPresenter unusedHolder;
    public final ApiHolder2 viewModel;
    /**
     * Set on the first pause so onResume reloads only when the screen comes back, not on the
     * resume that follows onCreate.
     */
    public boolean paused;

    public C556fwresultFact() {
        // Registered in the constructor, before any lifecycle callback runs.
        addContextListener(new ActivityInitializer(this, (byte) 27));
        ViewModelProducer extrasProducer = new ViewModelProducer(this, (byte) 0);
        // The FactorSearchQuery view model is reached only through viewModel.getValue(), built
        // from the class reference and the three producers given here.
        viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.kotlinClass(FactorSearchQuery.class), new ViewModelProducer(this, (byte) 1), extrasProducer, new ViewModelProducer(this, (byte) 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().getGeneratedComponent();
    }

    @Override
    public final ContextHolder getDefaultFactory() {
        return ResultUtils.getActivityFactory(this, super.getDefaultFactory());
    }

    @Override
    public void onClick(View v) {
        // factorDao closes the screen; the other two buttons set the sort direction and each one
        // reloads.
        if (v == binding.factorDao) {
            finish();
        } else if (v == binding.personalDao) {
            // The highlight is exclusive: the pressed button gets the outlined drawable and the
            // other loses it, so only one direction looks selected.
            binding.resources.setBackgroundColor(16777215);
            binding.personalDao.setBackgroundResource(R.drawable.strok_asc_dsc);
            sortAscending = true;
            loadResults();
        } else if (v == binding.resources) {
            binding.personalDao.setBackgroundColor(16777215);
            binding.resources.setBackgroundResource(R.drawable.strok_asc_dsc);
            sortAscending = false;
            loadResults();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must run first so the component is ready before views are inflated and observers are
        // registered.
        initializeWithBundle(bundle);
        ViewFinder.enableEdgeToEdge(this);
        binding = FactSearchReport.inflate(getLayoutInflater());
        setContentView(binding.root);
        WindowInsetsHelper.setInsetsListener(binding.root, new ViewPaddingListener((byte) 11));
        Window window = getWindow();
        getWindow().getDecorView();
        // Picks the insets controller by API level, e.g. 35 or higher uses InsetsControllerApi35,
        // 30 to 34 uses InsetsControllerApi30, and older levels use WindowUiController; each one
        // clears the light navigation bar setting.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new InsetsControllerApi35(window) : sdk >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window)).setLightNavigationBar(false);
        // Value 1 is View.LAYOUT_DIRECTION_RTL, which lays the whole screen out right to left.
        binding.root.setLayoutDirection(1);
        ((FactorSearchQuery) viewModel.getValue()).returnFilters.observe(this, new ValueObserver(new DbQueryHandler((byte) 2), (byte) 17));
        ((FactorSearchQuery) viewModel.getValue()).factorFilters.observe(this, new ValueObserver(new DispatchingCallback(this, (byte) 5), (byte) 17));
        binding.factorDao.setOnClickListener(this);
        binding.resources.setOnClickListener(this);
        binding.personalDao.setOnClickListener(this);
        binding.naghdDao.setOnItemSelectedListener(this);
        // The spinner's entries come from the sort array; onItemSelected treats index 0 as sort by
        // date.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.sort, R.layout.my_spiner_blue_dark);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.naghdDao.setAdapter(adapter);

        // Read the search filter passed in the "intent_parameters" extra, if any
        Intent intent = getIntent();
        Bundle extras;
        ResultPair result;
        // Only an extra keyed "intent_parameters" starts a query here; without it nothing loads
        // until a button or resume triggers loadResults.
        if (intent != null && (extras = intent.getExtras()) != null && extras.containsKey("intent_parameters")) {
            BaseBundle params = extras.getBundle("intent_parameters");
            SearchFilter2 filter = new SearchFilter2();
            // Each key is copied only when present, so absent keys leave the SearchFilter2
            // defaults; for example, a bundle holding only "text_search" sets textSearch alone.
            if (params.containsKey("date_start")) {
                filter.dateStart = params.getLong("date_start");
            }
            if (params.containsKey("date_end")) {
                filter.dateEnd = params.getLong("date_end");
            }
            if (params.containsKey("amount_from")) {
                filter.amountFrom = params.getDouble("amount_from");
            }
            if (params.containsKey("amount_to")) {
                filter.amountTo = params.getDouble("amount_to");
            }
            if (params.containsKey("have_chek")) {
                filter.haveCheck = params.getBoolean("have_chek");
            }
            if (params.containsKey("have_naghd")) {
                filter.haveNaghd = params.getBoolean("have_naghd");
            }
            if (params.containsKey("text_search")) {
                filter.textSearch = params.getString("text_search");
            }
            if (params.containsKey("text_in_code")) {
                filter.textInCode = params.getInt("text_in_code");
            }
            if (params.containsKey("type_object_code")) {
                filter.typeObjectCode = params.getInt("type_object_code");
            }
            if (params.containsKey("id_topic")) {
                filter.topicId = params.getLong("id_topic");
            }
            if (params.containsKey("personal_id")) {
                filter.personalId = params.getLong("personal_id");
            }
            if (params.containsKey("type_tag_code")) {
                filter.typeTagCode = params.getInt("type_tag_code");
            }
            if (params.containsKey("id_tag_code")) {
                filter.tagId = params.getLong("id_tag_code");
            }
            result = new ResultPair(Boolean.TRUE, filter);
        } else {
            result = new ResultPair(Boolean.FALSE, null);
        }
        // The first element says whether parameters were found; the second, the filter, must also
        // be non-null before it is stored and loaded.
        if ((Boolean) result.first) {
            SearchFilter2 p = (SearchFilter2) result.second;
            if (p != null) {
                extIntentSrchFact = p;
                loadResults();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass teardown, once the activity is gone.
        getComponent().clear();
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View v, int index, long id) {
        // Both the parent and the selected view must be non-null; any index other than 0 switches
        // to the other sort.
        if (parent != null && v != null && spinnerReady) {
            sortByDate = (index == 0);
            loadResults();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        try {
            // Failures while saving list state are logged, not rethrown, so the pause still
            // completes.
            LayoutManager layoutManager = binding.sandMaliDao.getLayoutManager();
            savedListState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage(), "85-12:10-onPause", "7676==>ERROR ");
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Reloads so results changed while the screen was hidden are shown again.
        if (paused)
            loadResults();
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the manager exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public final ComponentManager getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component;
    }

    public final void loadResults() {
        // The Lottie progress animation is shown and started before the query is launched.
        binding.ghestDao.setVisibility(View.VISIBLE);
        binding.ghestDao.setAnimation(R.raw.pross_lotti);
        binding.ghestDao.playAnimation();
        FactorSearchQuery value = (FactorSearchQuery) viewModel.getValue();
        // The filter and flags are copied to locals so the launched task keeps this call's values
        // even if a later click changes the fields.
        SearchFilter2 filter = extIntentSrchFact;
        boolean ascending = sortAscending;
        boolean byDate = sortByDate;
        TaskScope scope = ViewModelScopeKt.getViewModelScope(value);
        // The query runs on the IO dispatcher in the view model's scope, so its lifetime follows
        // that scope rather than this activity.
        Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new SelectRowLoader(filter, value, ascending, byDate, null), 2);
    }

    /**
     * Calls the superclass onCreate, then initializes the component, so component setup comes
     * after the base activity is created and before the layout is inflated.
     */
    public final void initializeWithBundle(Bundle bundle) {
        super.onCreate(bundle);
        getComponent().init();
    }
}
