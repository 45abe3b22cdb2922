/*
 * Shows a sortable result list. onCreate builds and checks the layout, hooks three observers to
 * the view model's caches, reads a flag and an id from the launch extras, and starts background
 * jobs on the IO dispatcher. The sort column (sortBy) and direction (sortDir) are kept as query
 * fragments. The spinner and the two direction images change them and call loadResults, which
 * passes both fragments, with isDaryaft and pid, to a new list job. getComponentManager lazily
 * creates the single t8 that initialize, a() and onDestroy all share.
 */
package com.lorvanex.naghd;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;

import java.util.WeakHashMap;

import unnamed.CoroutineTask;
import unnamed.e92;
import unnamed.el5;
import unnamed.ErrorLogger;
import unnamed.GetNaghdListSuspend;
import unnamed.ErrorReporter;
import unnamed.ProviderSet;
import unnamed.WindowUiController;
import unnamed.ServiceFactory;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.DefaultDispatcherImpl;
import unnamed.m91;
import unnamed.Coroutines;
import unnamed.TagStore;
import unnamed.nq5;
import unnamed.ViewPaddingListener;
import unnamed.FactorPresenter;
import unnamed.ViewFinder;
import unnamed.ValueObserver;
import unnamed.t8;
import unnamed.ResultUtils;
import unnamed.ContextHolder;
import unnamed.ReturnClickListener;
import unnamed.ResultStateHandler;
import unnamed.ViewModelProducer;
import unnamed.IoDispatcher;
import unnamed.ApiHolder2;
import unnamed.ActivityInitializer;
import unnamed.BaseActivity;

/**
 * Acts as its own spinner and click listener, so sort changes from either control come back to
 * onItemSelected or onClick here.
 */
public final class SelectNaghdFromListActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, e92 {
    public FactorPresenter binding;

    public String query = "";

    /**
     * Filled from the launch extras in onCreate; without extras they stay false and 0, and are
     * then passed unchanged to every list job.
     */
    public boolean isDaryaft;

    public long pid;

    /**
     * Query fragments that loadResults joins on each reload; onCreate sets their defaults, and the
     * spinner and direction images overwrite them.
     */
    public String sortBy;
    public String sortDir;



    /**
     * Guards the one-time creation of componentManager; the field is volatile so the unlocked
     * first check sees a fully built instance.
     */
    public final Object lock = new Object();
    public volatile t8 componentManager;
    public boolean injected = false;

    public final ApiHolder2 viewModel =
            new ApiHolder2(
                    ServiceFactory.factory.classOf(ProviderSet.class),
            new ViewModelProducer(this, (byte) 1),
            new ViewModelProducer(this, (byte) 0),
            new ViewModelProducer(this, (byte) 2)
    );

    public SelectNaghdFromListActivity() {
        // Registered in the constructor so the initializer is in place before onCreate runs.
        addContextListener(new ActivityInitializer(this, (byte) 24));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {initialize(savedInstanceState);
        ViewFinder.setupActivity(this);
        View view = getLayoutInflater().inflate(R.layout.activity_select_naghd_from_list, null, false);
        // look up the layout's views; the first one that is missing gets reported
        int missingId = 0;
        AppCompatImageView imgAsc = null;
        AppCompatImageView imgDsc = null;
        ImageView imgReturn = null;
        RecyclerView resultList = null;
        Spinner sortSpinner = null;
        TextView countText = null;
        // The checks run in this fixed order and stop at the first miss, so only one id is
        // reported; the two cards and v1 are checked but not kept.
        if ((CardView) ViewFinder.findChildById(view, R.id.card_footer_rep_naghd_result) == null) {
            missingId = R.id.card_footer_rep_naghd_result;
        } else if ((CardView) ViewFinder.findChildById(view, R.id.card_footer_rep_naghd_result2) == null) {
            missingId = R.id.card_footer_rep_naghd_result2;
        } else if ((imgAsc = (AppCompatImageView) ViewFinder.findChildById(view, R.id.img_acs_rsult_naghd)) == null) {
            missingId = R.id.img_acs_rsult_naghd;
        } else if ((imgDsc = (AppCompatImageView) ViewFinder.findChildById(view, R.id.img_des_rsult_naghd)) == null) {
            missingId = R.id.img_des_rsult_naghd;
        } else if ((imgReturn = (ImageView) ViewFinder.findChildById(view, R.id.img_return)) == null) {
            missingId = R.id.img_return;
        } else if ((resultList = (RecyclerView) ViewFinder.findChildById(view, R.id.recl_for_rep_naghd_result)) == null) {
            missingId = R.id.recl_for_rep_naghd_result;
        } else if ((sortSpinner = (Spinner) ViewFinder.findChildById(view, R.id.spnr_sort_result_naghd)) == null) {
            missingId = R.id.spnr_sort_result_naghd;
        } else if ((countText = (TextView) ViewFinder.findChildById(view, R.id.tv_frg_rep_for_naghd_count_result)) == null) {
            missingId = R.id.tv_frg_rep_for_naghd_count_result;
        } else if (ViewFinder.findChildById(view, R.id.v1) == null) {
            missingId = R.id.v1;
        }
        if (missingId != 0) {
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            // Returning here skips setContentView, the observers and both jobs, so the screen
            // stays empty.
            return;
        }
        RelativeLayout viewRoot = (RelativeLayout) view;
        this.binding = new FactorPresenter(viewRoot, imgAsc, imgDsc, imgReturn, resultList, sortSpinner, countText, (byte) 1);
        WeakHashMap tagMap = TagStore.tags;
        el5.c(viewRoot, new ViewPaddingListener((byte) 8));
        Window window = getWindow();
        getWindow().getDecorView();
        // The controller depends on the SDK level; for example, SDK 33 is below 35 but at least
        // 30, so the Api30 controller is used.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new InsetsControllerApi35(window) : sdk >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window))
                .setLightAppearance(false);
        setContentView(viewRoot);
        // Each view model cache gets its own observer tied to this activity, with handler
        // selectors 0, 2 and 1 respectively.
        getViewModel().cacheA.subscribe(this, new ValueObserver(new ResultStateHandler(this, (byte) 0), (byte) 15));
        getViewModel().cacheB.subscribe(this, new ValueObserver(new ResultStateHandler(this, (byte) 2), (byte) 15));
        getViewModel().cacheC.subscribe(this, new ValueObserver(new ResultStateHandler(this, (byte) 1), (byte) 15));
        ((RelativeLayout) binding.getFirst()).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
             // Bundle getters return false and 0 for absent keys, so a bundle without these keys
             // behaves like no bundle.
             this.isDaryaft = bundle.getBoolean("is_daryaft");
            this.pid = bundle.getLong("personal_id");
        }
        // The default is newest date first, which matches the stroke placed on the descending
        // image below.
        sortDir = " DESC";
        sortBy = " ORDER BY naghd.date_daryaft  ";
        ((Spinner) binding.getSeventh()).setOnItemSelectedListener(this);
        ((AppCompatImageView) binding.getSecond()).setOnClickListener(this);
        ((ImageView) binding.getFourth()).setOnClickListener(new ReturnClickListener(this));
        ((AppCompatImageView) binding.getThird()).setOnClickListener(this);
        ((AppCompatImageView) binding.getSecond()).setBackgroundColor(0x00FFFFFF);
        ((AppCompatImageView) binding.getThird()).setBackgroundResource(R.drawable.strok_asc_dsc);
        ProviderSet vm = getViewModel();
        DefaultDispatcherImpl defaultDispatcher = m91.a;
        // This separate job is started before the first list load and is not restarted by later
        // sort changes.
        Coroutines.startJob(nq5.a(vm), IoDispatcher.dispatcher, null, new CoroutineTask(vm, null, (byte) 23), 2);
        loadResults();
    }



    @Override
    public final void onDestroy() {
        // The superclass teardown runs before the component manager's b() is called.
        super.onDestroy();
        getComponentManager().b();
    }

    @Override
    public final Object a() {
        return getComponentManager().a();
    }

    /**
     * Double-checked locking: only the first caller that finds the field null under the lock
     * constructs the t8, and later calls return it.
     */
    public final t8 getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new t8(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ContextHolder b() {
        // Wraps the superclass result through ResultUtils instead of returning it directly.
        return ResultUtils.wrapFactory(this, super.b());
    }

    public final void initialize(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponentManager().d();
    }

    @Override
    public void onClick(View v) {
        var img_asc = (AppCompatImageView) binding.getSecond();
        var img_dsc = (AppCompatImageView) binding.getThird();
        // The tapped image gets the stroke and the other is cleared, so exactly one direction
        // appears active before the list reloads.
        if (v == img_asc) {
            img_dsc.setBackgroundColor(0x00FFFFFF);
            ((AppCompatImageView) binding.getSecond()).setBackgroundResource(R.drawable.strok_asc_dsc);
            sortDir = " ASC ";
            loadResults();
        } else if (v == img_dsc) {
            img_asc.setBackgroundColor(0x00FFFFFF);
            ((AppCompatImageView) binding.getThird()).setBackgroundResource(R.drawable.strok_asc_dsc);
            sortDir = " DESC ";
            loadResults();
        }
    }

    public final void loadResults() {
        ProviderSet vm = getViewModel();
        DefaultDispatcherImpl defaultDispatcher = m91.a;
        // Each call starts a new job on the IO dispatcher. For example, with spinner position 1
        // after tapping ascending, the job receives " ORDER BY naghd.amount " with " ASC ", plus
        // isDaryaft and pid.
        Coroutines.startJob(nq5.a(vm), IoDispatcher.dispatcher, null, new GetNaghdListSuspend(vm, isDaryaft, pid, ErrorLogger.combine(sortBy, sortDir), null),
                2);
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // With a null parent or view nothing happens; positions other than 0 and 1 keep the
        // previous sortBy but still reload.
        if (parent != null && view != null) {
            switch (position) {
                case 0: {
                    sortBy = " ORDER BY naghd.date_daryaft ";
                    break;
                }
                case 1: {
                    sortBy = " ORDER BY naghd.amount ";
                    break;
                }
            }
            loadResults();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    //region viewmodel and states
    public final ProviderSet getViewModel() {

        // Reads the holder's value and casts it to ProviderSet; every view model access in this
        // class goes through here.
        return (ProviderSet)this.viewModel.getValue();
    }
    //endregion
}
