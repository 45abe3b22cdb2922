/*
 * Shows product search results in a screen with a RecyclerView, a sort spinner, ascending and
 * descending image buttons, a PDF button and an OK button. onCreate checks and binds the layout,
 * then copies date_start, date_end, factor_type and id_product from the intent's intent_parameters
 * bundle into the ResultRepository held in intentParams. It subscribes three observers to the
 * ResultViewModel's live data, launches a CoroutineTask and starts the first query. refreshResults
 * turns those parameters plus two sort flags into a RizFactListCoroutine on the view model's
 * scope: sortByDefault comes from the spinner and sortAscending from the image buttons. Each sort
 * change and each resume after a pause calls refreshResults again; without intent_parameters,
 * nothing past the layout is set up.
 */
package com.lorvanex.factor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;

import java.util.WeakHashMap;

import unnamed.CoroutineTask;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.FactorPresenter;
import unnamed.MemberInjector;
import unnamed.PdfClickListener;
import unnamed.PersonListBinding;
import unnamed.SearchResultObserver;
import unnamed.ResultRepository;
import unnamed.ResultViewModel;
import unnamed.RizFactListCoroutine;
import unnamed.ValueObserver;
import unnamed.ViewModelProducer;
import unnamed.ViewPaddingListener;
import unnamed.e92;
import unnamed.el5;
import unnamed.WindowUiController;
import unnamed.ServiceFactory;
import unnamed.i36;
import unnamed.ip3;
import unnamed.j36;
import unnamed.m91;
import unnamed.mi5;
import unnamed.nl5;
import unnamed.nm2;
import unnamed.nq5;
import unnamed.MemberInjector;
import unnamed.ViewFinder;
import unnamed.t8;
import unnamed.u64;
import unnamed.v63;
import unnamed.wt5;
import unnamed.y11;
import unnamed.ApiHolder2;
import unnamed.zh;

public final class SearchProductResultActivity extends zh
        implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, e92 {

    public SearchProductResultActivity() {
        super();
        f(new MemberInjector(this, (byte) 14));
        title = "";
        sortByDefault = true;
        ViewModelProducer extrasProducer = new ViewModelProducer(this, (byte) 0);
        // ApiHolder2 receives ResultViewModel's class key from ServiceFactory.DEFAULT_FACTORY and
        // three ViewModelProducer instances in the order tag 1, tag 0, tag 2; getViewModel reads
        // the instance through it.
        viewModelLazy = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.b(ResultViewModel.class),
                new ViewModelProducer(this, (byte) 1),
                extrasProducer,
                new ViewModelProducer(this, (byte) 2));
    }

    public static final int $stable = 0;
    /**
     * Built once by componentManager() under componentManagerLock; volatile, so other threads see
     * a fully constructed t8.
     */
    public volatile t8 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public PersonListBinding binding;
    /**
     * Set in onPause and not cleared in this class, so every resume after the first pause reloads
     * the list.
     */
    public boolean paused;
    /**
     * Layout-manager state captured in onPause; it is null when the RecyclerView had no layout
     * manager at that moment.
     */
    public Parcelable listState;
    /** The result lines now shown (the PDF button writes them). */
    public java.util.List shownRows;
    /**
     * True when the spinner's position 0 is chosen; it starts true before any selection arrives.
     */
    public boolean sortByDefault;
    /**
     * Set by the sort images. It starts false, which matches onCreate framing the descending image
     * first.
     */
    public boolean sortAscending;
    public String title;
    public final ApiHolder2 viewModelLazy;

    /**
     * Casts whatever viewModelLazy.getValue() returns; onCreate and refreshResults both go through
     * this accessor rather than keeping their own reference.
     */
    public final ResultViewModel getViewModel() {
        return (ResultViewModel) viewModelLazy.getValue();
    }

    /**
     * Search parameters for refreshResults; its boxed fields may be null and are replaced with
     * defaults there.
     */
    public ResultRepository intentParams;
    public FactorPresenter spare;

    @Override
    public final Object a() {
        return componentManager().a();
    }

    @Override
    public final wt5 b() {
        return u64.m(this, super.b());
    }

    public final t8 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new t8(this);
                }
            }
        }
        return componentManager;
    }

    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().d();
    }

    /**
     * Never returns null. With no params it passes the name extIntentResulRepRizFact to nm2.Q and
     * then executes throw null, which raises a NullPointerException if Q returns normally.
     */
    public final ResultRepository getIntentParams() {
        ResultRepository params = intentParams;
        if (params == null) {
            nm2.Q("extIntentResulRepRizFact");
            throw null;
        }
        return params;
    }

    /**
     * Builds one query from the current state and launches it; every call starts another
     * coroutine, so each sort change, resume and the setup step trigger their own load.
     */
    public final void refreshResults() {
        ResultViewModel viewModel = getViewModel();

        // Null fields fall back to defaults, factorType to 1 and the three longs to 0. For
        // example, factorType null, productId 42, dateStart 5 and dateEnd null give type 1, prodId
        // 42, start 5 and end 0.
        int type = this.getIntentParams().factorType != null ? this.getIntentParams().factorType : 1;
        long prodId = this.getIntentParams().productId != null ? this.getIntentParams().productId : 0L;
        long start = this.getIntentParams().dateStart != null ? this.getIntentParams().dateStart : 0L;
        long end = this.getIntentParams().dateEnd != null ? this.getIntentParams().dateEnd : 0L;
        // The sort flags are copied as primitives now, so a flag changed while the coroutine runs
        // does not alter this query.
        boolean byDefault = sortByDefault;
        boolean ascending = sortAscending;

        CoroutineScope scope = nq5.a(viewModel);
        CoroutineDispatcher defaultDispatcher = m91.a;
        // RizFactListCoroutine takes ascending before byDefault, the reverse of the order the
        // locals are declared in; it is started with the scope from nq5.a(viewModel).
        mi5.B(scope, y11.k, null,
                new RizFactListCoroutine(type, viewModel, prodId, start, end, ascending, byDefault, null), 2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first: it performs the superclass onCreate and componentManager().d().
        onCreateBase(savedInstanceState);
        ViewFinder.o(this);

        View view = getLayoutInflater().inflate(R.layout.activity_show_search_result_product, null, false);
        // missingId is set before each lookup, so a null result reports that exact view; the two
        // CardViews and two ConstraintLayouts are only checked for presence and are not kept in
        // the binding.
        int missingId = R.id.btn_ok_result_product;
        Button btnOk = (Button) ViewFinder.r(view, R.id.btn_ok_result_product);
        if (btnOk != null) {
            missingId = R.id.card_footer_rep_product_result;
            if ((CardView) ViewFinder.r(view, R.id.card_footer_rep_product_result) != null) {
                missingId = R.id.card_footer_rep_product_result2;
                if ((CardView) ViewFinder.r(view, R.id.card_footer_rep_product_result2) != null) {
                    missingId = R.id.img_acs_rsult_product;
                    AppCompatImageView imgAsc = (AppCompatImageView) ViewFinder.r(view, R.id.img_acs_rsult_product);
                    if (imgAsc != null) {
                        missingId = R.id.img_des_rsult_product;
                        AppCompatImageView imgDes = (AppCompatImageView) ViewFinder.r(view, R.id.img_des_rsult_product);
                        if (imgDes != null) {
                            missingId = R.id.imgPdfRizFact;
                            ImageView imgPdf = (ImageView) ViewFinder.r(view, R.id.imgPdfRizFact);
                            if (imgPdf != null) {
                                missingId = R.id.recl_for_rep_product_result;
                                RecyclerView recl = (RecyclerView) ViewFinder.r(view, R.id.recl_for_rep_product_result);
                                if (recl != null) {
                                    missingId = R.id.relativeLayout;
                                    if ((ConstraintLayout) ViewFinder.r(view, R.id.relativeLayout) != null) {
                                        missingId = R.id.reproduct;
                                        if ((ConstraintLayout) ViewFinder.r(view, R.id.reproduct) != null) {
                                            missingId = R.id.spnr_sort_result_product;
                                            Spinner spinner = (Spinner) ViewFinder.r(view, R.id.spnr_sort_result_product);
                                            if (spinner != null) {
                                                missingId = R.id.tv_frg_rep_for_product_count_result;
                                                TextView tvCount = (TextView) ViewFinder.r(view,
                                                        R.id.tv_frg_rep_for_product_count_result);
                                                if (tvCount != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                    // The binding keeps the OK button, both sort images,
                                                    // the PDF image, the RecyclerView, the spinner and
                                                    // the count TextView, and every later method reads
                                                    // its controls from here.
                                                    binding = new PersonListBinding(layout, btnOk, imgAsc, imgDes,
                                                            imgPdf, recl, spinner, tvCount);
                                                    setContentView(layout);

                                                    ConstraintLayout root = (ConstraintLayout) binding.root;
                                                    ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 28);
                                                    WeakHashMap viewMap = nl5.a;
                                                    el5.c(root, paddingListener);

                                                    Window window = getWindow();
                                                    getWindow().getDecorView();
                                                    // Same API-level choice of window helper as
                                                    // elsewhere: 35 and up gives j36, 30 to 34 gives
                                                    // i36, and lower levels give WindowUiController.
                                                    int sdk = Build.VERSION.SDK_INT;
                                                    (sdk >= 35 ? new j36(window)
                                                            : sdk >= 30 ? new i36(window) : new WindowUiController(window)).setLightNavigationBar(false);

                                                    ((ConstraintLayout) binding.root).setLayoutDirection(1);

                                                    // Requires intentParams to be set already, since
                                                    // getIntentParams throws otherwise; the intent
                                                    // values are then written into that same object.
                                                    ResultRepository injectedParams = getIntentParams();
                                                    Intent intent = getIntent();
                                                    Bundle extras;
                                                    ip3 intentResult;
                                                    // Each key is copied only when present. A bundle
                                                    // holding just factor_type 2 leaves the dates and
                                                    // product id as they were, and refreshResults later
                                                    // defaults any that are null.
                                                    if (intent != null && (extras = intent.getExtras()) != null
                                                            && extras.containsKey("intent_parameters")) {
                                                        Bundle parameters = extras.getBundle("intent_parameters");
                                                        if (parameters.containsKey("date_start")) {
                                                            injectedParams.dateStart = parameters.getLong("date_start");
                                                        }
                                                        if (parameters.containsKey("date_end")) {
                                                            injectedParams.dateEnd = parameters.getLong("date_end");
                                                        }
                                                        if (parameters.containsKey("factor_type")) {
                                                            injectedParams.factorType = parameters.getInt("factor_type");
                                                        }
                                                        if (parameters.containsKey("id_product")) {
                                                            injectedParams.productId = parameters.getLong("id_product");
                                                        }
                                                        intentResult = new ip3(Boolean.TRUE, injectedParams);
                                                    } else {
                                                        intentResult = new ip3(Boolean.FALSE, null);
                                                    }

                                                    // Only a TRUE result with non-null params continues;
                                                    // otherwise onCreate returns with the layout shown
                                                    // but with no observers, listeners, spinner adapter
                                                    // or load.
                                                    if ((Boolean) intentResult.c) {
                                                        ResultRepository params = (ResultRepository) intentResult.j;
                                                        if (params != null) {
                                                            intentParams = params;

                                                            // Observe ViewModel LiveData
                                                            ResultViewModel vm = getViewModel();
                                                            v63 resultIsLoading = vm.resultIsLoading;
                                                            SearchResultObserver loadingObserver = new SearchResultObserver(this, (byte) 0);
                                                            // Each of the three live-data fields gets its own
                                                            // SearchResultObserver (tags 0, 1 and 2) wrapped in
                                                            // a ValueObserver and registered through v63.e with
                                                            // this activity as owner.
                                                            resultIsLoading.e(this, new ValueObserver(loadingObserver, (byte) 25));

                                                            v63 resultLiveData = vm.resultLiveData;
                                                            SearchResultObserver liveDataObserver = new SearchResultObserver(this, (byte) 1);
                                                            resultLiveData.e(this, new ValueObserver(liveDataObserver, (byte) 25));

                                                            v63 resultLiveDataState = vm.resultLiveDataState;
                                                            SearchResultObserver stateObserver = new SearchResultObserver(this, (byte) 2);
                                                            resultLiveDataState.e(this, new ValueObserver(stateObserver, (byte) 25));

                                                            ResultViewModel taskViewModel = getViewModel();
                                                            CoroutineScope scope = nq5.a(taskViewModel);
                                                            CoroutineDispatcher defaultDispatcher = m91.a;
                                                            // Launches a CoroutineTask (tag 19) on the view
                                                            // model's scope ahead of the first refreshResults.
                                                            mi5.B(scope, y11.k, null,
                                                                    new CoroutineTask(taskViewModel, null, (byte) 19), 2);

                                                            // Setup UI listeners
                                                            ImageView imgPdfRizFact = (ImageView) binding.imgPdfRizFact;
                                                            // The PDF image gets its own PdfClickListener, while
                                                            // the OK button, both sort images and the spinner
                                                            // route to this activity's onClick and
                                                            // onItemSelected.
                                                            imgPdfRizFact.setOnClickListener(new PdfClickListener(this));

                                                            Button btnOkResultProduct = (Button) binding.btnOkResultProduct;
                                                            btnOkResultProduct.setOnClickListener(this);

                                                            Spinner sortResultProduct = (Spinner) binding.spnrSortResultProduct;
                                                            sortResultProduct.setOnItemSelectedListener(this);

                                                            AppCompatImageView imgAscRsultProduct = (AppCompatImageView) binding.imgAcsRsultProduct;
                                                            imgAscRsultProduct.setOnClickListener(this);

                                                            AppCompatImageView imgDesRsultProduct = (AppCompatImageView) binding.imgDesRsultProduct;
                                                            imgDesRsultProduct.setOnClickListener(this);

                                                            // Initialize sort buttons
                                                            AppCompatImageView sortButton = (AppCompatImageView) binding.imgAcsRsultProduct;
                                                            // Initial look: the ascending image gets a plain
                                                            // color background and the descending one gets the
                                                            // strok_asc_dsc frame, matching sortAscending
                                                            // starting false.
                                                            sortButton.setBackgroundColor(16777215);
                                                            sortButton = (AppCompatImageView) binding.imgDesRsultProduct;
                                                            sortButton.setBackgroundResource(R.drawable.strok_asc_dsc);

                                                            // Setup spinner
                                                            ArrayAdapter<CharSequence> sortAdapter = ArrayAdapter.createFromResource(
                                                                    this, R.array.sort, R.layout.my_spiner_blue_dark
                                                            );
                                                            // The spinner's items come from R.array.sort;
                                                            // whichever entry sits at position 0 is the one that
                                                            // sets sortByDefault to true.
                                                            sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                                            Spinner sortSpinner = (Spinner) binding.spnrSortResultProduct;
                                                            sortSpinner.setAdapter(sortAdapter);

                                                            // The first load runs only after the params,
                                                            // observers and listeners are all in place.
                                                            refreshResults();
                                                            return;
                                                        }
                                                    }
                                                    // Reached when intent_parameters is absent or yields
                                                    // null params; the error report is skipped because
                                                    // every view was found.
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
        }
        // Reached only when a lookup above returned null; the message carries the resource name of
        // the view recorded in missingId.
        ErrorReporter.b("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        // Identifies the clicked view by reference against each bound control. The OK button
        // finishes and returns at once, and each sort image moves the frame, sets the flag and
        // reloads.
        Button mbtnOkResultProduct = (Button) binding.btnOkResultProduct;

        // btnOkResultProduct click
        if (v == mbtnOkResultProduct) {
            finish();
            return;
        }

        AppCompatImageView mImgAscRsultProduct = (AppCompatImageView) binding.imgAcsRsultProduct;

        // imgAscRsultProduct click
        if (v == mImgAscRsultProduct) {
            // Ascending chosen: the descending image loses the frame, the ascending image gets it,
            // sortAscending becomes true and the list reloads.
            AppCompatImageView sortButton = (AppCompatImageView) binding.imgDesRsultProduct;
            sortButton.setBackgroundColor(16777215);
            sortButton = (AppCompatImageView) binding.imgAcsRsultProduct;
            sortButton.setBackgroundResource(R.drawable.strok_asc_dsc);
            sortAscending = true;
            refreshResults();
        }

        AppCompatImageView mImgDesRsultProduct = (AppCompatImageView) binding.imgDesRsultProduct;

        // imgDesRsultProduct click
        if (v == mImgDesRsultProduct) {
            // Descending mirror: the frame moves to the descending image and sortAscending becomes
            // false before the reload.
            AppCompatImageView sortButton = (AppCompatImageView) binding.imgAcsRsultProduct;
            sortButton.setBackgroundColor(16777215);
            sortButton = (AppCompatImageView) binding.imgDesRsultProduct;
            sortButton.setBackgroundResource(R.drawable.strok_asc_dsc);
            sortAscending = false;
            refreshResults();
        }
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view,
                                     int position, long id) {
        // Callbacks with a null parent or view are ignored. Position 0 sets sortByDefault true and
        // any other position sets it false; for example, picking position 2 reloads with byDefault
        // false.
        if (parent != null && view != null) {
            sortByDefault = position == 0;
            refreshResults();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    @Override
    public final void onPause() {
        // Runs super first, then records the pause and saves the list position; any exception is
        // passed to ErrorLogger.s so it does not escape the lifecycle callback.
        super.onPause();
        paused = true;

        try {
            RecyclerView recl = (RecyclerView) binding.reclForRepProductResult;
            RecyclerView.LayoutManager layoutManager = recl.getLayoutManager();

            listState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;

        } catch (Exception e) {
            ErrorLogger.s(e.getMessage(), "56-19:06-onPause", "7676==>ERROR ");
        }
    }

    @Override
    public final void onResume() {
        // Here super.onResume runs before the reload, which uses the current params and sort flags
        // whenever a pause came earlier.
        super.onResume();
        if (paused) {
            refreshResults();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Calls componentManager().b() after the superclass teardown.
        componentManager().b();
    }
}
