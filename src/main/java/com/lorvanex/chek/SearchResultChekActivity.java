/*
 * Shows the results of a cheque search that arrives as a bundle of filter values in the launching
 * intent. onCreate builds the view binding, copies the bundle into a SearchFilter held in
 * extIntentSrchChek, and calls loadResults. loadResults either starts a tag-based loader or builds
 * a SQL query from the filter with appendWhere, then starts a coroutine on the view model's scope.
 * The view model's loadingLive is observed from onCreate. The sort buttons, the sort spinner and
 * onResume after a pause all call loadResults again, and each call rebuilds the query from
 * scratch.
 */
package com.lorvanex.chek;

import android.content.Intent;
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

import java.util.WeakHashMap;

import unnamed.ActivityComponentManager;
import unnamed.ActivityInitializer;
import unnamed.ActivityLambda;
import unnamed.BarChartReportBinding;
import unnamed.BaseActivity;
import unnamed.ContextHolder;
import unnamed.Coroutines;
import unnamed.DataLoaderCoroutine;
import unnamed.DateUtils;
import unnamed.DefaultDispatcherImpl;
import unnamed.DispatchingCallback;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsCompat;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.LateinitChecks;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import unnamed.ListLoaderCoroutine;
import unnamed.LiveDataBundle;
import unnamed.ObserverWrapper;
import unnamed.ResultPair;
import unnamed.ResultUtils;
import unnamed.SearchFilter;
import unnamed.ServiceFactory;
import unnamed.ShowSearchResultBinding;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.TagListLoader;
import unnamed.TaskDispatchers;
import unnamed.TaskScope;
import unnamed.TopicArzRequest;
import unnamed.ViewFinder;
import unnamed.ViewModelScopes;
import unnamed.ViewPaddingListener;
import unnamed.ViewRegistry;
import unnamed.WindowUiController;

/**
 * Activity that is its own click listener and spinner listener, so onClick and onItemSelected
 * dispatch on which view fired. As a GeneratedComponentHolder, it hands out its component through
 * a lazily created ActivityComponentManager.
 */
public final class SearchResultChekActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeneratedComponentHolder {

   public static final int DEFAULT_CODE = RESULT_CANCELED;

   /**
    * Lazy holder for the LiveDataBundle view model; getValue() is called each time the model is
    * needed, in onCreate and in every loader launch.
    */
   public final ApiHolder2 viewModel;
   public TopicArzRequest pendingRequest;
   public BarChartReportBinding pendingCallback;
   /**
    * Assigned once in onCreate, and only after every required view was found. Each use re-reads it
    * and calls throwUninitialized when it is null.
    */
   public ShowSearchResultBinding binding;
   /**
    * Tells appendWhere whether whereClause already holds a condition and needs a separator before
    * the next one; loadResults resets it to false.
    */
   public boolean hasWhereClause;
   /**
    * RecyclerView layout-manager state captured in onPause; it stays null when the list has no
    * layout manager.
    */
   public Parcelable savedListState;
   /**
    * Gate for onItemSelected; while false, spinner selections do not trigger a reload.
    */
   public boolean isSpinnerReady;
   /**
    * Set in onPause so onResume knows to reload; a first resume without a pause does not load
    * twice.
    */
   public boolean wasPaused;
   /**
    * The search filter parsed from the intent; getExtIntentSrchChek throws through
    * throwUninitialized while it is still null.
    */
   public SearchFilter extIntentSrchChek;
   /**
    * Set by the ascending/descending buttons before each reload.
    */
   public boolean isAscending;
   /**
    * True when spinner position 0 is chosen; the constructor and onCreate both start it as true.
    */
   public boolean isDefaultSort;
   /**
    * Holds the WHERE fragment while loadResults builds it, and afterwards the full SELECT
    * statement that was sent to the loader.
    */
   public String whereClause;

   /**
    * volatile so that the unlocked first null check in getComponentManager sees a manager fully
    * built by another thread.
    */
   public volatile ActivityComponentManager componentManager;
   /**
    * Monitor for the second, locked check in getComponentManager.
    */
   public final Object lock = new Object();
   public boolean isLoading = false;

   public SearchResultChekActivity() {
      // The initializer is registered in the constructor so that it runs once a context is
      // attached, before onCreate's body.
      addOnContextAvailableListener(new ActivityInitializer(this, (byte) 26));
      ActivityLambda factoryProducer = new ActivityLambda(this, (byte) 0);
      // Receives the LiveDataBundle class and three producer lambdas on this activity. No model is
      // obtained here; that happens at the first getValue().
      this.viewModel = new ApiHolder2(
         ServiceFactory.DEFAULT_FACTORY.classOf(LiveDataBundle.class),
         new ActivityLambda(this, (byte) 1),
         factoryProducer,
         new ActivityLambda(this, (byte) 2)
      );
      // Default sort is on and the WHERE text empty until a load or a spinner choice changes them.
      isDefaultSort = true;
      whereClause = "";
   }

   @Override
   public final Object generatedComponent() {
      // Each call asks the shared component manager for a component; getComponentManager creates
      // that manager on first use.
      return this.getComponentManager().createComponent();
   }

   @Override
   public final ContextHolder getDefaultViewModelProviderFactory() {
      // Wraps the platform's default factory with ResultUtils.createFactory, so view models
      // obtained through this activity use the wrapped factory.
      return ResultUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onClick(View view) {
      // The back button finishes the activity. The two sort images highlight themselves, clear the
      // other image's background, set the direction and reload. Clicks on any other view do
      // nothing.
      ShowSearchResultBinding current = binding;
      if (current == null) {
         LateinitChecks.throwUninitialized("binding");
         throw null;
      }
      if (view == current.btnBackResultChek) {
         this.finish();
         return;
      }
      View ascView = current.imgAcsRsultChek2;
      View descView = current.imgDesRsultChek2;
      // Pressing ascending gives it the stroke drawable and clears the descending image, so
      // exactly one direction looks selected.
      if (view == ascView) {
         descView.setBackgroundColor(16777215);
         current = binding;
         if (current == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
         }

         current.imgAcsRsultChek2.setBackgroundResource(com.lorvanex.R.drawable.strok_asc_dsc);
         isAscending = true;
         // Reload right away, because the new isAscending only affects results fetched after this
         // point.
         loadResults();
      } else if (view == descView) {
         ascView.setBackgroundColor(16777215);
         current = binding;
         if (current == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
         }

         current.imgDesRsultChek2.setBackgroundResource(com.lorvanex.R.drawable.strok_asc_dsc);
         isAscending = false;
         loadResults();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Must run first: it calls super.onCreate and initializes the component manager before any
      // view or view model is touched.
      this.initOnCreate(savedInstanceState);
      ViewFinder.bindActivity(this);
      View rootView = getLayoutInflater().inflate(com.lorvanex.R.layout.activity_show_search_result_chek, null, false);
      int id = com.lorvanex.R.id.btn_back_result_chek;
      // Each required view is looked up in turn, and id is advanced before each lookup. When one
      // is missing, the chain falls through to the error report at the end with that view's id.
      Button btnBack = (Button) ViewFinder.find(rootView, com.lorvanex.R.id.btn_back_result_chek);
      if (btnBack != null) {
         id = com.lorvanex.R.id.card_header_srch_chek_result2;
         // The header card, cardView2 and lyr_chek are only checked for presence; none of them is
         // kept in the binding.
         if ((CardView) ViewFinder.find(rootView, com.lorvanex.R.id.card_header_srch_chek_result2) != null) {
            id = com.lorvanex.R.id.cardView2;
            if ((CardView) ViewFinder.find(rootView, com.lorvanex.R.id.cardView2) != null) {
               id = com.lorvanex.R.id.img_acs_rsult_chek2;
               AppCompatImageView imgAcs = (AppCompatImageView) ViewFinder.find(rootView, com.lorvanex.R.id.img_acs_rsult_chek2);
               if (imgAcs != null) {
                  id = com.lorvanex.R.id.img_des_rsult_chek2;
                  AppCompatImageView imgDes = (AppCompatImageView) ViewFinder.find(rootView, com.lorvanex.R.id.img_des_rsult_chek2);
                  if (imgDes != null) {
                     id = com.lorvanex.R.id.lottieAnimationViewChek;
                     LottieAnimationView lottie = (LottieAnimationView) ViewFinder.find(rootView, com.lorvanex.R.id.lottieAnimationViewChek);
                     if (lottie != null) {
                        id = com.lorvanex.R.id.lyr_chek;
                        if ((ConstraintLayout) ViewFinder.find(rootView, com.lorvanex.R.id.lyr_chek) != null) {
                           id = com.lorvanex.R.id.recl_show_result_chek;
                           RecyclerView recl = (RecyclerView) ViewFinder.find(rootView, com.lorvanex.R.id.recl_show_result_chek);
                           if (recl != null) {
                              id = com.lorvanex.R.id.spnr_sort_result_chek2;
                              Spinner spnr = (Spinner) ViewFinder.find(rootView, com.lorvanex.R.id.spnr_sort_result_chek2);
                              if (spnr != null) {
                                 id = com.lorvanex.R.id.tv_count_srch_chek;
                                 TextView tv = (TextView) ViewFinder.find(rootView, com.lorvanex.R.id.tv_count_srch_chek);
                                 if (tv != null) {
                                    // Reached only when all nine lookups succeed; the inflated
                                    // root is then the content view.
                                    ConstraintLayout layout = (ConstraintLayout) rootView;
                                    binding = new ShowSearchResultBinding(layout, btnBack, imgAcs, imgDes, lottie, recl, spnr, tv);
                                    setContentView(layout);
                                    ShowSearchResultBinding current = binding;
                                    if (current == null) {
                                       LateinitChecks.throwUninitialized("binding");
                                       throw null;
                                    }

                                    ConstraintLayout root = current.root;
                                    // Inset padding is applied to the root through InsetsCompat;
                                    // the registry map read on the next line is not used
                                    // afterwards.
                                    ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 10);
                                    WeakHashMap views = ViewRegistry.views;
                                    InsetsCompat.setOnApplyWindowInsetsListener(root, paddingListener);
                                    Window window = getWindow();
                                    getWindow().getDecorView();
                                    // Picks a window controller by API level (35 and up, 30 and
                                    // up, older) and turns the light navigation bar off through
                                    // whichever one is chosen.
                                    int sdk = Build.VERSION.SDK_INT;
                                    (sdk >= 35 ? new InsetsControllerApi35(window)
                                       : sdk >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window)).setLightNavigationBar(false);
                                    current = binding;
                                    if (current == null) {
                                       LateinitChecks.throwUninitialized("binding");
                                       throw null;
                                    }

                                    // 1 is View.LAYOUT_DIRECTION_RTL, so the whole screen is laid
                                    // out right to left.
                                    current.root.setLayoutDirection(1);
                                    ((LiveDataBundle) this.viewModel.getValue())
                                       .loadingLive
                                       .observe(
                                          this,
                                          new ObserverWrapper(
                                             new DispatchingCallback(
                                                this,
                                                (byte) 4
                                             ),
                                             (byte) 3
                                          )
                                       );
                                    // A new screen starts descending with the default sort,
                                    // whatever the fields held before.
                                    isAscending = false;
                                    isDefaultSort = true;
                                    this.getExtIntentSrchChek();
                                    Intent intent = getIntent();
                                    Bundle extras;
                                    ResultPair result;
                                    // Filters are read only when the extras hold a bundle under
                                    // "intent_parameters". Without it, result is FALSE and no load
                                    // is started from here.
                                    if (intent != null && (extras = intent.getExtras()) != null
                                       && extras.containsKey("intent_parameters")) {
                                       Bundle params = extras.getBundle("intent_parameters");
                                       SearchFilter sch = new SearchFilter();
                                       // Each key is copied only when present, so an absent key
                                       // leaves that SearchFilter field at its default. For
                                       // example, a bundle with just "amount_from" and "amount_to"
                                       // sets only the amount range.
                                       if (params.containsKey("date_start_daryaft")) {
                                          sch.dateStartReceive = params.getLong("date_start_daryaft");
                                       }

                                       if (params.containsKey("date_end_daryaft")) {
                                          sch.dateEndReceive = params.getLong("date_end_daryaft");
                                       }

                                       if (params.containsKey("date_start_spend")) {
                                          sch.dateStartSpend = params.getLong("date_start_spend");
                                       }

                                       if (params.containsKey("date_end_spend")) {
                                          sch.dateEndSpend = params.getLong("date_end_spend");
                                       }

                                       if (params.containsKey("date_start_sarResid")) {
                                          sch.dateStartDue = params.getLong("date_start_sarResid");
                                       }

                                       if (params.containsKey("date_end_SarResid")) {
                                          sch.dateEndDue = params.getLong("date_end_SarResid");
                                       }

                                       if (params.containsKey("date_start_change_status")) {
                                          sch.dateStartChangeStatus = params.getLong("date_start_change_status");
                                       }

                                       if (params.containsKey("date_end_change_status")) {
                                          sch.dateEndChangeStatus = params.getLong("date_end_change_status");
                                       }

                                       if (params.containsKey("amount_from")) {
                                          sch.amountFrom = params.getDouble("amount_from");
                                       }

                                       if (params.containsKey("amount_to")) {
                                          sch.amountTo = params.getDouble("amount_to");
                                       }

                                       if (params.containsKey("text_search")) {
                                          sch.searchText = params.getString("text_search");
                                       }

                                       if (params.containsKey("text_in_code")) {
                                          sch.textInCode = params.getInt("text_in_code");
                                       }

                                       if (params.containsKey("type_object_code")) {
                                          sch.objectTypeCode = params.getInt("type_object_code");
                                       }

                                       if (params.containsKey("status_code_chek")) {
                                          sch.checkStatusCode = params.getInt("status_code_chek");
                                       }

                                       if (params.containsKey("id_topic")) {
                                          sch.topicId = params.getLong("id_topic");
                                       }

                                       if (params.containsKey("personal_id")) {
                                          sch.personalId = params.getLong("personal_id");
                                       }

                                       if (params.containsKey("is_pass_chek")) {
                                          sch.isPassedCheck = params.getBoolean("is_pass_chek");
                                       }

                                       if (params.containsKey("is_bargasht_chek")) {
                                          sch.isReturnedCheck = params.getBoolean("is_bargasht_chek");
                                       }

                                       if (params.containsKey("is_kharj_chek")) {
                                          sch.isSpentCheck = params.getBoolean("is_kharj_chek");
                                       }

                                       if (params.containsKey("is_entezar_chek")) {
                                          sch.isPendingCheck = params.getBoolean("is_entezar_chek");
                                       }

                                       if (params.containsKey("is_na_moshakhas_chek")) {
                                          sch.isUndeterminedCheck = params.getBoolean("is_na_moshakhas_chek");
                                       }

                                       if (params.containsKey("is_just_show_chek_pardakhti")) {
                                          sch.justShowPaidChecks = params.getBoolean("is_just_show_chek_pardakhti");
                                       }

                                       if (params.containsKey("type_tag_code")) {
                                          sch.tagTypeCode = params.getInt("type_tag_code");
                                       }

                                       if (params.containsKey("id_tag_code")) {
                                          sch.tagId = params.getLong("id_tag_code");
                                       }

                                       // The pair records whether the intent carried filters,
                                       // together with the filter that was built.
                                       result = new ResultPair(Boolean.TRUE, sch);
                                    } else {
                                       result = new ResultPair(Boolean.FALSE, null);
                                    }

                                    // The first load starts here, before any click or spinner
                                    // listener is attached, so user input cannot start a competing
                                    // load during setup.
                                    if ((Boolean) result.first) {
                                       SearchFilter filter = (SearchFilter) result.second;
                                       if (filter != null) {
                                          extIntentSrchChek = filter;
                                          this.loadResults();
                                       }
                                    }

                                    current = binding;
                                    if (current == null) {
                                       LateinitChecks.throwUninitialized("binding");
                                       throw null;
                                    }

                                    // Both sort images and the back button route to onClick; the
                                    // spinner routes to onItemSelected and onNothingSelected.
                                    current.imgDesRsultChek2.setOnClickListener(this);
                                    current = binding;
                                    if (current == null) {
                                       LateinitChecks.throwUninitialized("binding");
                                       throw null;
                                    }

                                    current.imgAcsRsultChek2.setOnClickListener(this);
                                    current = binding;
                                    if (current == null) {
                                       LateinitChecks.throwUninitialized("binding");
                                       throw null;
                                    }

                                    current.spnrSortResultChek2.setOnItemSelectedListener(this);
                                    current = binding;
                                    if (current == null) {
                                       LateinitChecks.throwUninitialized("binding");
                                       throw null;
                                    }

                                    current.btnBackResultChek.setOnClickListener(this);
                                    // The spinner entries come from the sort array. Position 0 is
                                    // treated as the default sort in onItemSelected.
                                    ArrayAdapter<CharSequence> adapterChek = ArrayAdapter.createFromResource(
                                       this,
                                       com.lorvanex.R.array.sort,
                                       com.lorvanex.R.layout.my_spiner_blue_dark
                                    );
                                    adapterChek.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    current = binding;
                                    if (current == null) {
                                       LateinitChecks.throwUninitialized("binding");
                                       throw null;
                                    }

                                    // Attaching the adapter may report a selection, but
                                    // onItemSelected ignores it while isSpinnerReady is false.
                                    current.spnrSortResultChek2.setAdapter(adapterChek);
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

      // Only reached when a view lookup failed. The binding stays null and no content view is set,
      // so later binding uses would hit throwUninitialized.
      ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Releases the component manager after the superclass teardown.
      this.getComponentManager().release();
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      boolean defaultSort;
      // Null parent or view, or an unready spinner, means the selection is ignored. Otherwise
      // position 0 selects the default sort and any other position clears it, then the list
      // reloads.
      if (parent != null && view != null && isSpinnerReady) {
         if (position == 0) {
            defaultSort = true;
         } else {
            defaultSort = false;
         }

         isDefaultSort = defaultSort;
         this.loadResults();
      }
   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Flagged before the state capture, so onResume reloads even if that capture throws.
      this.wasPaused = true;

      try {
         ShowSearchResultBinding current = binding;
         Parcelable state = null;
         if (current == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
         }

         // Keeps the layout manager's saved state, such as scroll position. This method only
         // stores it in savedListState.
         LayoutManager manager = current.reclShowResultChek.getLayoutManager();
         if (manager != null) {
            state = manager.onSaveInstanceState();
         }

         this.savedListState = state;
      } catch (Exception e) {
         ErrorLogger.log(e.getMessage(), "55-18:40-onPause", "7676==>ERROR ");
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Reloads only after a real pause, which also refreshes the pending and undetermined filters
      // that compare against the current time.
      if (this.wasPaused) {
         this.loadResults();
      }
   }

   /**
    * Adds one condition to whereClause; empty conditions are skipped, which is how optional
    * filters such as an owner type of 0 add nothing.
    */
   public final void appendWhere(String condition) {
      if (StringUtils2.length(condition) > 0) {
         // From the second condition on, whereClause passes through ErrorLogger.joinClauses with "
         // AND " before the new text is added, so all conditions must match together.
         if (hasWhereClause) {
            whereClause = ErrorLogger.joinClauses(whereClause, " AND ");
         }

         // Each condition is wrapped in spaces. For example, the first call with "(x)" on an empty
         // clause leaves whereClause as " (x) ".
         String prefix = whereClause + ' ';
         StringBuilder builder = new StringBuilder();
         whereClause = builder.append(prefix).append(condition).append(' ').toString();
         hasWhereClause = true;
      }
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked creation: the unlocked check avoids locking once the manager exists, and
      // the locked re-check stops two threads from each building one.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   public final SearchFilter getExtIntentSrchChek() {
      // Callers use this instead of the field, so a missing filter fails through
      // throwUninitialized rather than a plain null dereference.
      SearchFilter filter = this.extIntentSrchChek;
      if (filter != null) {
         return filter;
      } else {
         LateinitChecks.throwUninitialized("extIntentSrchChek");
         throw null;
      }
   }

   public final void loadResults() {
      // Starts the progress animation, then takes one of three paths: the tag loader, the SQL list
      // loader, or the paid-cheque loader.
      ShowSearchResultBinding current = binding;
      if (current == null) {
         LateinitChecks.throwUninitialized("binding");
         throw null;
      }
      View progress = current.lottieAnimationViewChek;
      boolean hasStatus = false;
      // 0 is View.VISIBLE; the animation is shown and started before any query work.
      progress.setVisibility(0);
      current = binding;
      if (current == null) {
         LateinitChecks.throwUninitialized("binding");
         throw null;
      }
      current.lottieAnimationViewChek.setAnimation(com.lorvanex.R.raw.pross_lotti);
      current = binding;
      if (current == null) {
         LateinitChecks.throwUninitialized("binding");
         throw null;
      }
      current.lottieAnimationViewChek.playAnimation();
      // A tag search needs both tagTypeCode and tagId. It skips all SQL building and returns after
      // launching its loader.
      Number typeTag = this.getExtIntentSrchChek().tagTypeCode;
      if (typeTag != null) {
         int tagType = typeTag.intValue();
         Number tagId = this.getExtIntentSrchChek().tagId;
         if (tagId != null) {
            long tagIdValue = tagId.longValue();
            LiveDataBundle model = (LiveDataBundle) this.viewModel.getValue();
            Long start = this.getExtIntentSrchChek().dateStartReceive;
            // Missing receive dates are passed as 0.
            long startValue = start != null ? start.longValue() : 0L;
            Long end = this.getExtIntentSrchChek().dateEndReceive;
            long endValue = end != null ? end.longValue() : 0L;
            TaskScope scope = ViewModelScopes.scopeOf(model);
            DefaultDispatcherImpl dispatcher = TaskDispatchers.defaultDispatcher;
            // The loader runs on the IO dispatcher inside the view model's scope, so it is tied to
            // the model rather than to this activity instance.
            Coroutines.launch(scope, IoDispatcher.instance, null,
               new DataLoaderCoroutine(endValue, startValue, model, tagIdValue, tagType, null, (byte) 0), 2);
            return;
         }

         // A tag type without a tag id cannot be searched, so a short toast is shown and the
         // screen closes.
         current = binding;
         if (current == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
         }

         Toast.makeText(
            current.root.getContext(), this.getString(com.lorvanex.R.string.moredi_yaft_nashod), Toast.LENGTH_SHORT
         ).show();
         this.finish();
         return;
      }

      // The clause state is reset so a repeated load (sort change, resume) does not stack
      // conditions from the last run.
      String statusClause = "";
      whereClause = "";
      hasWhereClause = false;
      String textSearch = this.getExtIntentSrchChek().searchText;
      if (textSearch != null && StringUtils2.length(textSearch) > 0) {
         // quotes are doubled so the text stays inside the SQL string literal
         String where = StringUtils.trim(textSearch).toString().replace("'", "''");
         int textInCode = this.getExtIntentSrchChek().textInCode;
         String condition;
         // Mode 0 matches the text in any of six columns: description, person, bank, owner name,
         // spend-to person, topic. Modes 1 to 5 each match one column. Any other value yields "",
         // which appendWhere skips.
         if (textInCode == 0) {
            StringBuilder builder = ErrorLogger.buildClause("(chek.str_des LIKE '%", where, "%'  OR personal.name_personal LIKE '%", where, "%'  OR bank.name_bank LIKE '%");
            ErrorLogger.appendClause(builder, where, "%'  OR chek.name_own_chek LIKE '%", where, "%'  OR spend.name_personal LIKE '%");
            condition = builder.append(where).append("%' OR topic.str_topic  LIKE '%").append(where).append("%') ").toString();
         } else {
            condition = textInCode == 1 ? StringUtils2.format("(personal.name_personal LIKE '%", where, "%') ")
               : textInCode == 3 ? StringUtils2.format("(topic.str_topic   LIKE '%", where, "%') ")
               : textInCode == 2 ? StringUtils2.format("(chek.str_des  LIKE '%", where, "%') ")
               : textInCode == 4 ? StringUtils2.format("(chek.name_own_chek  LIKE '%", where, "%') ")
               : textInCode == 5 ? StringUtils2.format("(bank.name_bank  LIKE '%", where, "%') ") : "";
         }

         // The condition is trimmed before appending, so the empty fallback adds no clause.
         this.appendWhere(StringUtils.trim(condition).toString());
      }

      // Owner type 1 keeps only rows with is_my_chek=1, type 2 only rows with is_my_chek=0, and
      // any other value does not filter on ownership.
      int typeObjectCode = this.getExtIntentSrchChek().objectTypeCode;
      String ownerCondition;
      if (typeObjectCode == 1) {
         ownerCondition = " (chek.is_my_chek=1) ";
      } else if (typeObjectCode == 2) {
         ownerCondition = " (chek.is_my_chek=0) ";
      } else {
         ownerCondition = "";
      }

      this.appendWhere(ownerCondition);
      SearchFilter filter = this.getExtIntentSrchChek();
      if (!filter.isPassedCheck || !this.getExtIntentSrchChek().isReturnedCheck || !this.getExtIntentSrchChek().isPendingCheck
         || !this.getExtIntentSrchChek().isSpentCheck || !this.getExtIntentSrchChek().isUndeterminedCheck
         || this.getExtIntentSrchChek().isPassedCheck || this.getExtIntentSrchChek().isReturnedCheck
         || this.getExtIntentSrchChek().isPendingCheck || this.getExtIntentSrchChek().isSpentCheck
         || this.getExtIntentSrchChek().isUndeterminedCheck) {
         // Each enabled status flag adds one alternative, and the alternatives are joined with OR.
         // For example, passed plus returned gives "(chek.status_chek = 2)  OR (chek.status_chek =
         // 4) ".
         if (this.getExtIntentSrchChek().isPassedCheck) {
            statusClause = "(chek.status_chek = 2) ";
            hasStatus = true;
         }

         if (this.getExtIntentSrchChek().isReturnedCheck) {
            if (hasStatus) {
               statusClause = statusClause.concat(" OR ");
            }

            statusClause = statusClause.concat("(chek.status_chek = 4) ");
            hasStatus = true;
         }

         if (this.getExtIntentSrchChek().isSpentCheck) {
            if (hasStatus) {
               statusClause = statusClause.concat(" OR ");
            }

            // A spent cheque counts as status 3, or as any cheque linked to a purchase factor or
            // to a spend-to person.
            statusClause = statusClause.concat("((chek.status_chek = 3) OR (chek.id_factor_kharid>0) OR (chek.id_spend_to>0)) ");
            hasStatus = true;
         }

         if (this.getExtIntentSrchChek().isPendingCheck) {
            if (hasStatus) {
               statusClause = statusClause.concat(" OR ");
            }

            // Pending means the due date is still after the current time, so the same filter can
            // match different rows on a later reload.
            long now = System.currentTimeMillis();
            statusClause = new StringBuilder(statusClause).append(" (chek.date_sar_resid > ").append(now).append(") ").toString();
            hasStatus = true;
         }

         if (this.getExtIntentSrchChek().isUndeterminedCheck) {
            if (hasStatus) {
               statusClause = statusClause.concat(" OR ");
            }

            // Undetermined rows have status 0 or null, are not mine, are already past due and have
            // no factor or spend-to link. As the last alternative, it does not need hasStatus set
            // afterwards.
            long now = System.currentTimeMillis();
            statusClause = new StringBuilder(statusClause)
               .append(
                  "(((chek.status_chek = 0) OR (chek.status_chek IS NULL))AND (chek.is_my_chek=0) AND(chek.date_sar_resid < "
               )
               .append(now)
               .append(
                  ") AND ((chek.id_factor_kharid=0 OR chek.id_factor_kharid IS NUll) AND((chek.id_spend_to=0 OR chek.id_spend_to IS NULL))) ) "
               )
               .toString();
         }

         // The OR group is bracketed as a whole, so it is ANDed with the other filters as one
         // unit.
         if (StringUtils2.length(statusClause) > 0) {
            this.appendWhere(" (" + statusClause + ") ");
         }
      }

      // A date range is applied only when both ends are non-null and positive. The ends are
      // widened with DateUtils.startOfDay and endOfDay before BETWEEN, and the same rule applies
      // to the spend, due and status-change ranges below.
      Number rangeStart = this.getExtIntentSrchChek().dateStartReceive;
      if (rangeStart != null) {
         long startValue = rangeStart.longValue();
         Number rangeEnd = this.getExtIntentSrchChek().dateEndReceive;
         if (rangeEnd != null) {
            long endValue = rangeEnd.longValue();
            if (startValue > 0L && endValue > 0L) {
               long from = DateUtils.startOfDay(startValue);
               long to = DateUtils.endOfDay(endValue);
               this.appendWhere(StringUtils2.buildRange(" (chek.date_daryaft BETWEEN ", from, " AND ").append(to).append(") ").toString());
            }
         }
      }

      rangeStart = this.getExtIntentSrchChek().dateStartSpend;
      if (rangeStart != null) {
         long startValue = rangeStart.longValue();
         Number rangeEnd = this.getExtIntentSrchChek().dateEndSpend;
         if (rangeEnd != null) {
            long endValue = rangeEnd.longValue();
            if (startValue > 0L && endValue > 0L) {
               long from = DateUtils.startOfDay(startValue);
               long to = DateUtils.endOfDay(endValue);
               this.appendWhere(StringUtils2.buildRange(" (chek.date_spend BETWEEN ", from, " AND ").append(to).append(" ) ").toString());
            }
         }
      }

      rangeStart = this.getExtIntentSrchChek().dateStartDue;
      if (rangeStart != null) {
         long startValue = rangeStart.longValue();
         Number rangeEnd = this.getExtIntentSrchChek().dateEndDue;
         if (rangeEnd != null) {
            long endValue = rangeEnd.longValue();
            if (startValue > 0L && endValue > 0L) {
               long from = DateUtils.startOfDay(startValue);
               long to = DateUtils.endOfDay(endValue);
               this.appendWhere(StringUtils2.buildRange(" (chek.date_sar_resid BETWEEN ", from, " AND ").append(to).append(") ").toString());
            }
         }
      }

      rangeStart = this.getExtIntentSrchChek().dateStartChangeStatus;
      if (rangeStart != null) {
         long startValue = rangeStart.longValue();
         Number rangeEnd = this.getExtIntentSrchChek().dateEndChangeStatus;
         if (rangeEnd != null) {
            long endValue = rangeEnd.longValue();
            if (startValue > 0L && endValue > 0L) {
               long from = DateUtils.startOfDay(startValue);
               long to = DateUtils.endOfDay(endValue);
               this.appendWhere(StringUtils2.buildRange(" (chek.date_change_status BETWEEN ", from, " AND ").append(to).append(") ").toString());
            }
         }
      }

      // Both amount bounds must be positive, or no amount filter is added. For example, 1000.0 and
      // 5000.0 append " (chek.amount BETWEEN 1000.0 AND 5000.0) ", and BETWEEN includes both ends.
      Number amountFrom = this.getExtIntentSrchChek().amountFrom;
      if (amountFrom != null) {
         double fromValue = amountFrom.doubleValue();
         Number amountTo = this.getExtIntentSrchChek().amountTo;
         if (amountTo != null) {
            double toValue = amountTo.doubleValue();
            if (fromValue > 0.0 && toValue > 0.0) {
               this.appendWhere(" (chek.amount BETWEEN " + fromValue + " AND " + toValue + ") ");
            }
         }
      }

      // A topic or person id only filters when it is above 0, so 0 or null means any.
      Number topicId = this.getExtIntentSrchChek().topicId;
      if (topicId != null) {
         long topicValue = topicId.longValue();
         if (topicValue > 0L) {
            this.appendWhere(" (chek.id_topic = " + topicValue + ") ");
         }
      }

      Number personalId = this.getExtIntentSrchChek().personalId;
      if (personalId != null) {
         long personalValue = personalId.longValue();
         if (personalValue > 0L) {
            this.appendWhere(" (chek.id_personal = " + personalValue + ") ");
         }
      }

      // ErrorLogger.prefixClause with " WHERE " runs only when at least one condition was added,
      // so an empty filter selects every cheque.
      if (hasWhereClause && whereClause.length() > 0) {
         whereClause = ErrorLogger.prefixClause(" WHERE ", whereClause);
      }

      // Combines the fixed SELECT with its LEFT JOINs and the filter text; whereClause now holds
      // the whole statement.
      whereClause = StringUtils2.format(
         "Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id  ",
         whereClause,
         " "
      );
      // Normal searches hand the built statement to the list loader and return there.
      if (!this.getExtIntentSrchChek().justShowPaidChecks) {
         LiveDataBundle model = (LiveDataBundle) this.viewModel.getValue();
         String query = whereClause;
         TaskScope scope = ViewModelScopes.scopeOf(model);
         DefaultDispatcherImpl dispatcher = TaskDispatchers.defaultDispatcher;
         Coroutines.launch(scope, IoDispatcher.instance, null, new ListLoaderCoroutine(model, query, null, (byte) 10), 2);
         return;
      }

      // With justShowPaidChecks set, only the receive-date range is passed to TagListLoader. When
      // either end is null, no loader is launched.
      Number paidStart = this.getExtIntentSrchChek().dateStartReceive;
      if (paidStart != null) {
         long startValue = paidStart.longValue();
         Number paidEnd = this.getExtIntentSrchChek().dateEndReceive;
         if (paidEnd != null) {
            long endValue = paidEnd.longValue();
            LiveDataBundle model = (LiveDataBundle) this.viewModel.getValue();
            TaskScope scope = ViewModelScopes.scopeOf(model);
            DefaultDispatcherImpl dispatcher = TaskDispatchers.defaultDispatcher;
            Coroutines.launch(scope, IoDispatcher.instance, null, new TagListLoader(model, startValue, endValue, null, (byte) 1), 2);
         }
      }
   }

   public final void initOnCreate(Bundle savedInstanceState) {
      // super.onCreate must run before the component manager is initialized.
      super.onCreate(savedInstanceState);
      this.getComponentManager().initialize();
   }
}
