/*
 * Shows a filtered, sorted list of naghd records and reloads it whenever the sort changes or the
 * screen returns from a pause. loadResults reads the SearchParams from getSearchExtras and takes
 * one of two paths. When typeTag is set, it launches a ListLoaderCoroutine with the tag id and
 * date range. Otherwise it rebuilds the query field from empty through addCondition and launches a
 * DataLoaderCoroutine with the resulting SQL. The asc/desc buttons and the sort spinner change
 * ascending and sortByDate and call loadResults again, and both loaders run on the
 * StateViewModel's scope with the IO dispatcher. The component manager is created lazily and is
 * initialized in onCreate before the rest of setup.
 */
package com.lorvanex.naghd;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.lorvanex.R;

import unnamed.SuspendTask;
import unnamed.DispatchingCallback;
import unnamed.NaghdBinding;
import unnamed.LifecycleScope;
import kotlinx.coroutines.CoroutineScope;
import unnamed.GeneratedComponentHolder;
import unnamed.ViewCompat;
import unnamed.SearchParams;
import unnamed.ErrorLogger;
import unnamed.WindowUiController;
import unnamed.DateUtils;
import unnamed.ServiceFactory;
import unnamed.RowFactory;
import unnamed.InsetsControllerApi30;
import unnamed.StringUtils;
import unnamed.InsetsControllerApi35;
import unnamed.ListLoaderCoroutine;
import unnamed.DataLoaderCoroutine;
import unnamed.StringUtils2;
import unnamed.Coroutines;
import unnamed.ViewModelScopeKt;
import unnamed.ViewPaddingListener;
import unnamed.LazyProducer;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import unnamed.BarChartReportBinding;
import unnamed.StateViewModel;
import unnamed.ViewFinder;
import unnamed.ActivityComponentManager;
import unnamed.ResultUtils;
import unnamed.ContextHolder;
import unnamed.NaghdIntentParams;
import unnamed.IoDispatcher;
import unnamed.ObserverWrapper;
import unnamed.ApiHolder2;
import unnamed.ActivityInitializer;
import unnamed.BaseActivity;

public final class C224d02sresultSrhNaghd extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeneratedComponentHolder {
  /**
   * Bound that the built query's length must exceed before " WHERE " is prefixed to it.
   */
  public static final int ZERO_VALUE = 0;

  public NaghdBinding binding;

  public SearchParams searchExtras;

  public NaghdIntentParams pendingState;

  /**
   * Lazy holder built from the StateViewModel class and three LazyProducer instances tagged 1, 0
   * and 2; its getValue() is cast to StateViewModel wherever the view model is used.
   */
  public final ApiHolder2 viewModel;

  /**
   * Sort direction; false by default, so results come in " DESC " order until the ascending button
   * is pressed.
   */
  public boolean ascending;

  /**
   * Chooses the ORDER BY column: true, as set in the constructor, sorts by date_daryaft, and false
   * sorts by amount.
   */
  public boolean sortByDate;

  /**
   * True once query holds at least one condition, so addCondition joins the next one with AND and
   * loadResults adds WHERE; loadResults resets it together with query.
   */
  public boolean hasConditions;

  /**
   * Set in onPause so that onResume reloads only after a pause, not on the first resume after
   * creation.
   */
  public boolean wasPaused;

  /**
   * Gate for onItemSelected; while it is false, spinner selections do not reload the list.
   */
  public boolean spinnerInitialized;

  /**
   * Working SQL text, rebuilt from empty on each non-tag load and replaced by the full SELECT
   * before it is handed to the loader.
   */
  public String query;

  /**
   * LayoutManager state captured in onPause.
   */
  public Parcelable listState;

  public BarChartReportBinding helper;

  /**
   * Monitor for the double-checked creation in componentManager().
   */
  public final Object lock = new Object();

  /**
   * volatile so that a manager published inside the synchronized block is visible to threads that
   * take the unlocked fast path.
   */
  public volatile ActivityComponentManager componentManager;

  public boolean initialized = false;

  public C224d02sresultSrhNaghd() {
    addOnContextAvailableListener(new ActivityInitializer(this, (byte) 16));
    LazyProducer factoryProducer = new LazyProducer(this, (byte) 0);
    viewModel = new ApiHolder2(ServiceFactory.factory.kotlinClass(StateViewModel.class),
        new LazyProducer(this, (byte) 1), factoryProducer, new LazyProducer(this, (byte) 2));
    // Starting state is an empty query and a date sort; ascending keeps its false default.
    query = "";
    sortByDate = true;
  }

  /**
   * Returns the superclass's default factory after passing it through ResultUtils.wrapFactory.
   */
  @Override
  public final ContextHolder getDefaultViewModelProviderFactory() {
    return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Back finishes the screen. The asc/desc buttons clear the other button's background to fully
   * transparent (alpha 0 in 0x00FFFFFF), outline the pressed one, set the direction and reload.
   */
  @Override
  public void onClick(View v) {
    if (v == binding.backButton) {
      finish();
    } else if (v == binding.ascButton) {
      binding.descButton.setBackgroundColor(0x00FFFFFF);
      binding.ascButton.setBackgroundResource(R.drawable.strok_asc_dsc);
      ascending = true;
      loadResults();
    } else if (v == binding.descButton) {
      binding.ascButton.setBackgroundColor(0x00FFFFFF);
      binding.descButton.setBackgroundResource(R.drawable.strok_asc_dsc);
      ascending = false;
      loadResults();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Must run first, because it calls super.onCreate and initializes the component manager before
    // any view setup.
    initInjection(savedInstanceState);
    ViewFinder.enableEdgeToEdge(this);
    binding=NaghdBinding.inflate(getLayoutInflater());
    setContentView(binding.rootView);
    ViewCompat.setInsetsListener(binding.rootView, new ViewPaddingListener((byte) 0));
    Window window = getWindow();
    getWindow().getDecorView();
    // Picks the window controller by API level: one for 35 and above, one for 30 to 34, and a
    // fallback below 30.
    int sdkInt = Build.VERSION.SDK_INT;
    DateUtils windowInsetsController = sdkInt >= 35
        ? new InsetsControllerApi35(window)
        : sdkInt >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window);
    windowInsetsController.setLightNavigationBar(false);
    // 1 is View.LAYOUT_DIRECTION_RTL, so the root view lays out right to left.
    binding.rootView.setLayoutDirection(1);
    binding.backButton.setOnClickListener(this);
    binding.descButton.setOnClickListener(this);
    binding.ascButton.setOnClickListener(this);
    binding.sortSpinner.setOnItemSelectedListener(this);
    // Spinner entries come from R.array.sort; onItemSelected treats position 0 as the date sort.
    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
        this,
        R.array.sort,
        R.layout.my_spiner_blue_dark);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.sortSpinner.setAdapter(adapter);
    StateViewModel stateViewModel;
    LifecycleScope scope;
    stateViewModel = (StateViewModel) viewModel.getValue();
    // Observes the view model's state with this activity as owner; a DispatchingCallback tagged 2
    // receives each update.
    stateViewModel.state.observe(this, new ObserverWrapper(new DispatchingCallback(this, (byte) 2), (byte) 1));
    scope = RowFactory.lifecycleScope(this);
    SuspendTask taskWrapper = new SuspendTask(this, null, (byte) 2);
    // Starts a SuspendTask on the activity's lifecycle scope with the IO dispatcher.
    Coroutines.launch(scope, IoDispatcher.IO, null, taskWrapper, 2);
  }

  @Override
  public final void onDestroy() {
    // componentManager() creates a manager if none exists, so release() always has one to act on.
    super.onDestroy();
    componentManager().release();
  }

  @Override
  public final void onItemSelected(final AdapterView<?> parent, final View view, final int position,
      final long id) {
    // Ignores callbacks with a null parent or view, and any that arrive before spinnerInitialized
    // is set; position 0 selects the date sort and any other position the amount sort.
    if (parent != null && view != null && spinnerInitialized) {
      sortByDate = position == 0;
      loadResults();
    }
  }

  @Override
  public final void onNothingSelected(final AdapterView<?> parent) {
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Marks the pause so onResume knows to reload.
    wasPaused = true;
    // Any exception while saving the list state is logged and swallowed, so the pause still
    // completes.
    try {
      LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
      listState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
    } catch (Exception e) {
      ErrorLogger.logError(e.getMessage(),
          "54-18:45-onPause", "7676==>ERROR ");
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Skips the first resume after onCreate; later resumes reload the list.
    if (wasPaused) {
      loadResults();
    }
  }

  /**
   * Appends a non-empty condition to query, first passing query through ErrorLogger.concatWith
   * with " AND " when hasConditions is set; empty input leaves query and hasConditions unchanged.
   * For example, from an empty query, addCondition("(a)") gives " (a) ".
   */
  public final void addCondition(final String condition) {
    if (StringUtils2.length(condition) > 0) {
      if (hasConditions) {
        query = ErrorLogger.concatWith(query,
            " AND ");
      }

      query=query+" "+condition+" ";
      hasConditions = true;
    }
  }

  public final SearchParams getSearchExtras() {
    return searchExtras;
  }

  /**
   * Shows the loading animation, then loads either by tag or by a built SQL query.
   */
  public final void loadResults() {
    binding.loadingView.setVisibility(View.VISIBLE);
    binding.loadingView.setAnimation(R.raw.pross_lotti);
    binding.loadingView.playAnimation();
    // Tag path: typeTag is set, so none of the SQL filters below are used.
    if (getSearchExtras().typeTag != null) {
      int tagType = getSearchExtras().typeTag;
      Number value = getSearchExtras().tagId;
      // Without a tag id there is nothing to load, so a short toast is shown and the activity
      // finishes.
      if (value != null) {
        long tagId = value.longValue();
        Long value1 = getSearchExtras().startDate;
        // A missing start or end date is passed to the loader as 0.
        long startDate = 0L;
        if (value1 != null) {
          startDate = value1.longValue();
        }
        Long value2 = getSearchExtras().endDate;
        long endDate = 0L;
        if (value2 != null) {
          endDate = value2.longValue();
        }
        StateViewModel stateViewModel;
        CoroutineScope scope;
        stateViewModel = (StateViewModel) viewModel.getValue();
        scope=ViewModelScopeKt.viewModelScope(stateViewModel);
        ListLoaderCoroutine taskWrapper = new ListLoaderCoroutine(endDate, startDate, stateViewModel, tagId, tagType, null, (byte) 2);
        Coroutines.launch(scope, IoDispatcher.IO, null, taskWrapper, 2);
      } else {
        Toast.makeText(binding.rootView.getContext(), getString(R.string.moredi_yaft_nashod),
            Toast.LENGTH_SHORT).show();
        finish();
      }
    } else {
      // addCondition appends to these fields, so they are reset here; without the reset, each
      // reload would stack onto the previous load's conditions.
      query = "";
      hasConditions = false;
      String sortColumn = sortByDate ? " ORDER BY date_daryaft " : " ORDER BY amount ";
      String sortOrder = ascending ? " ASC " : " DESC ";
      String searchText = getSearchExtras().searchText;
      // A null or empty searchText adds no text condition.
      if ((searchText != null) && StringUtils2.length(searchText) > 0) {
        // Quotes are doubled so the text stays inside the SQL string literal
        String searchQuery = StringUtils.trimmed(searchText).toString().replace("'", "''");
        int searchField = getSearchExtras().searchField;
        String condition = "";
        // searchField picks the columns matched with LIKE: 0 matches description, person name or
        // topic; 1 matches name; 2 matches topic; 3 matches description; any other value leaves
        // condition empty.
        switch (searchField) {
          case 0: {
            condition =
                StringUtils2.combine(
                    ErrorLogger.concatAll(
                        " (str_des LIKE '%",
                        searchQuery,
                        "%'  OR name_personal LIKE '%",
                        searchQuery,
                        "%' OR str_topic LIKE '%"),
                    searchQuery,
                    "%') ");
            break;
          }
          case 1: {
            condition =
                StringUtils2.clause(
                    "  (name_personal LIKE '%",
                    searchQuery,
                    "%') ");
            break;
          }
          case 2: {
            condition =
                StringUtils2.clause(
                    "  (str_topic LIKE '%",
                    searchQuery,
                    "%') ");
            break;
          }
          case 3: {
            condition =
                StringUtils2.clause(
                    "  (str_des LIKE '%",
                    searchQuery,
                    "%') ");
            break;
          }
          default: {
            break;
          }
        }

        addCondition(StringUtils.trimmed(condition).toString());
      }

      // The via filter applies only when filterVia is set and at least one method flag is true;
      // otherwise via_code is not filtered.
      boolean anyViaSelected =
          (getSearchExtras().viaPos || getSearchExtras().viaCash) || getSearchExtras().viaCheque;
      if (getSearchExtras().filterVia && anyViaSelected) {
        String viaCondition = "";
        boolean hasVia = false;
        // Selected flags are joined with OR: viaPos maps to via_code 3, viaCash to 1 and viaCheque
        // to 2. For example, viaPos with viaCheque gives "(naghd.via_code = 3)  OR
        // (naghd.via_code = 2) ", which is wrapped in parentheses before addCondition.
        if (getSearchExtras().viaPos) {
          viaCondition = "(naghd.via_code = 3) ";
          hasVia = true;
        }

        if (getSearchExtras().viaCash) {
          // hasVia shows whether an earlier term exists, so OR is placed only between terms.
          if (hasVia) {
            viaCondition = viaCondition + " OR ";
          }

          viaCondition = viaCondition + " (naghd.via_code = 1) ";
          hasVia = true;
        }

        if (getSearchExtras().viaCheque) {
          if (hasVia) {
            viaCondition = viaCondition + " OR ";
          }

          viaCondition = viaCondition + " (naghd.via_code = 2) ";
        }

        if (StringUtils2.length(viaCondition) > 0) {
          addCondition(" (" + viaCondition + ") ");
        }
      }

      int daryaftState = getSearchExtras().daryaftState;
      // A daryaftState of 1 keeps rows with is_daryaft=1 and 2 keeps rows with is_daryaft=0; 0 or
      // any other value adds no filter.
      if (daryaftState != 0) {
        switch (daryaftState) {
          case 1: {
            addCondition(" (naghd.is_daryaft=1) ");
            break;
          }
          case 2: {
            addCondition(" (naghd.is_daryaft=0) ");
            break;
          }
          default: {
            break;
          }
        }

      } else {
        addCondition("");
      }

      Long startDate = getSearchExtras().startDate;
      if (startDate != null) {
        long sdate = startDate;
        Long endDate = getSearchExtras().endDate;
        if (endDate != null) {
          long edate = endDate;
          // The date range applies only when both bounds are present and positive; a null or 0 on
          // either side disables it.
          if ((sdate > 0L) && (edate > 0L)) {
            addCondition(
                StringUtils2.rangeClause(
                    " (naghd.date_daryaft BETWEEN ",
                    sdate,
                    " AND ").append(edate).append(
                    ") ").toString());
          }

        }
      }

      Number minAmount = getSearchExtras().minAmount;
      if (minAmount != null) {
        double minVal = minAmount.doubleValue();
        Number maxAmount = getSearchExtras().maxAmount;
        if (maxAmount != null) {
          double maxVal = maxAmount.doubleValue();
          // Amounts follow the same rule. The doubles print in Java form, so a minimum of 1000 and
          // a maximum of 5000 give " (naghd.amount BETWEEN 1000.0 AND 5000.0) ".
          if ((minVal > 0.0) && (maxVal > 0.0)) {
            addCondition(" (naghd.amount BETWEEN " + (minVal) + " AND "
                + (maxVal)
                + ") ");
          }

        }
      }

      Number topicId = getSearchExtras().topicId;
      if (topicId != null) {
        long topicVal = topicId.longValue();
        // A zero or negative id means no topic filter; the person id below follows the same rule.
        if (topicVal > 0L) {
          addCondition(" (naghd.id_topic = " + topicVal + ") ");
        }

      }

      Number personalId = getSearchExtras().personalId;
      if (personalId != null) {
        long personalVal = personalId.longValue();
        if (personalVal > 0L) {
          addCondition(" (naghd.id_personal = " + personalVal + ") ");
        }

      }

      // WHERE is added once, in front of all the joined conditions, and only when at least one
      // condition was added.
      if (hasConditions && (query.length() > ZERO_VALUE)) {
        query = ErrorLogger.prefixWith(" WHERE ",
            query);
      }

      // The final statement selects naghd columns plus name_personal and str_topic through two
      // LEFT JOINs, followed by the WHERE part, the ORDER BY column and the direction. With no
      // filters, a date sort and the default direction, it ends with ORDER BY date_daryaft and
      // DESC.
      query =
          StringUtils2.combine(ErrorLogger.concatAll(
              "Select (naghd.id) as id_naghd , (naghd.id_user) as id_user , (naghd.code_arz) as code_arz ,(naghd.id_personal) as id_personal , (naghd.id_factor) as id_factor , (naghd.id_topic) as id_topic , (naghd.str_des) as str_des , (naghd.via_code) as via_code , (naghd.amount) as amount , (naghd.date_daryaft) as date_daryaft , (naghd.date_sabt) as date_sabt , (naghd.is_daryaft) as is_daryaft , (naghd.rnd_log) as rnd_log , (personal.name_personal ) as name_personal , (topic.str_topic ) as str_topic   From naghd  LEFT JOIN personal ON naghd.id_personal=personal.id   LEFT JOIN topic ON naghd.id_topic=topic.id  ",
              query,
              "  ",
              sortColumn,
              " "),
          sortOrder,
          " ");
      StateViewModel stateViewModel = (StateViewModel) viewModel.getValue();
      String queryStr = query;

      CoroutineScope scope;
      scope=ViewModelScopeKt.viewModelScope(stateViewModel);
      // The finished SQL goes to a DataLoaderCoroutine on the view model's scope with the IO
      // dispatcher.
      DataLoaderCoroutine taskWrapper = new DataLoaderCoroutine(stateViewModel, queryStr, null, (byte) 12);
      Coroutines.launch(scope, IoDispatcher.IO, null, taskWrapper, 2);
    }
  }

  /*
   * Lazy Component getter
   */
  @Override
  public final Object generatedComponent() {
    // componentManager() creates the manager on first use.
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unlocked check avoids taking the lock once a manager exists, and
   * the second check inside the lock stops two threads from each creating one.
   */
  public final ActivityComponentManager componentManager() {
    if ((componentManager) == null) {
      synchronized (lock) {
        if ((componentManager) == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * super.onCreate must run before the component manager is initialized; onCreate calls this in
   * place of super.onCreate.
   */
  public final void initInjection(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentManager().initialize();
  }
}
