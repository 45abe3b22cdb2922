/*
 * Builds a screen backed by a DatabaseSyncManager view model. On creation it injects dependencies,
 * inflates the layout, checks that every required view exists and wraps the kept ones in a
 * FactSearchReport binding. It then sets up the window insets and the navigation bar, observes
 * four progress trackers on the view model, launches an initial load coroutine on the IO
 * dispatcher and wires five click listeners. A lazily created component manager, guarded by a
 * lock, performs injection in onCreate and is released in onDestroy. If any required view is
 * absent, setup stops and the failure names that view's resource.
 */
package com.lorvanex.transf;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorvanex.R;

import java.util.WeakHashMap;

import unnamed.ActivityComponentManager;
import unnamed.ActivityInitializer;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.ClassReflection;
import unnamed.ConfirmClickListener;
import unnamed.ContextHolder;
import unnamed.Coroutines;
import unnamed.CounterClickListener;
import unnamed.DataLoaderCoroutine;
import unnamed.DatabaseSyncManager;
import unnamed.DefaultDispatcherImpl;
import unnamed.DispatcherRegistry;
import unnamed.ErrorReporter;
import unnamed.ExportClickListener;
import unnamed.FactSearchReport;
import unnamed.ApiHolder2;
import unnamed.GeneratedComponentHolder;
import unnamed.HelpClickListener;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsListener;
import unnamed.InsetsSupport;
import unnamed.IoDispatcher;
import unnamed.ViewModelProducer;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultUtils;
import unnamed.StartClickListener;
import unnamed.StateCallback;
import unnamed.TagStore;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.WindowUiController;

/**
 * صفحه تجدید بنه
 */
public final class AcOlToNe extends BaseActivity implements GeneratedComponentHolder {

    /**
     * Assigned only in onCreate, after every lookup succeeds; if a required view is missing it is
     * never set, so getBinding then returns null.
     */
    public FactSearchReport binding;
    /**
     * Supplies the DatabaseSyncManager through getValue(). It is built from that class's Kotlin
     * class object and three ViewModelProducer variants (1, 0, 2), each bound to this activity.
     */
    public final ApiHolder2 viewModelLazy;

    /**
     * Registered in the constructor, so it exists before onCreate runs; its results are routed to
     * CallbackDispatcher variant 1.
     */
    public final ResultLauncher resultLauncher;


    public int step = DEFAULT_STATE;
    public static final int DEFAULT_STATE = 0;

    /**
     * Both final fields must be assigned here. The context listener is added first, so it is
     * already in place when the activity receives a context.
     */
    public AcOlToNe() {
        addOnContextAvailableListener(new ActivityInitializer(this, (byte) 4));
        this.viewModelLazy = new ApiHolder2(
                ClassReflection.factory.kotlinClass(DatabaseSyncManager.class),
                new ViewModelProducer(this, (byte) 1),
                new ViewModelProducer(this, (byte) 0),
                new ViewModelProducer(this, (byte) 2)
        );

        this.resultLauncher = (ResultLauncher) registerForResult(
                new CallbackDispatcher(this, (byte) 1),
                new ResultContract((byte) 4));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first: it calls super.onCreate and then injects dependencies, so the view and
        // view model setup below sees injected state.
        initActivity(savedInstanceState);
        ViewFinder.prepareWindow(this);

        // Inflate the layout and look up the required views
        View root = getLayoutInflater().inflate(R.layout.activity_ac_ol_to_ne, null, false);
        // missingId always holds the ID of the lookup about to happen. When a lookup returns null,
        // the nested ifs fall through to the end and this ID names the absent view; for example,
        // if btnBackup exists but btnShare does not, the report names baznevisi_btnShare.
        int missingId = R.id.baznevisi_btnBackup;
        MaterialButton btnBackup = (MaterialButton) ViewFinder.findView(root, R.id.baznevisi_btnBackup);
        if (btnBackup != null) {
            missingId = R.id.baznevisi_btnShare;
            ImageButton btnShare = (ImageButton) ViewFinder.findView(root, R.id.baznevisi_btnShare);
            if (btnShare != null) {
                missingId = R.id.baznevisi_layoutStep1;
                // This layout and the others that are only null-checked (step 2, progress input,
                // the excel description text, linearLayout6) must be present but are not kept in
                // the binding.
                if ((LinearLayout) ViewFinder.findView(root, R.id.baznevisi_layoutStep1) != null) {
                    missingId = R.id.baznevisi_layoutStep2;
                    if ((LinearLayout) ViewFinder.findView(root, R.id.baznevisi_layoutStep2) != null) {
                        missingId = R.id.baznevisi_lrProgressInput;
                        if ((LinearLayout) ViewFinder.findView(root, R.id.baznevisi_lrProgressInput) != null) {
                            missingId = R.id.baznevisi_tv_des_excel_input;
                            if ((TextView) ViewFinder.findView(root, R.id.baznevisi_tv_des_excel_input) != null) {
                                missingId = R.id.baznevisi_tv_prg_inpu;
                                TextView tvProgressInput = (TextView) ViewFinder.findView(root, R.id.baznevisi_tv_prg_inpu);
                                if (tvProgressInput != null) {
                                    missingId = R.id.btnStartBaznevisi;
                                    MaterialButton btnStart = (MaterialButton) ViewFinder.findView(root, R.id.btnStartBaznevisi);
                                    if (btnStart != null) {
                                        missingId = R.id.img_whats_old_db;
                                        ImageView imgWhatsOldDb = (ImageView) ViewFinder.findView(root, R.id.img_whats_old_db);
                                        if (imgWhatsOldDb != null) {
                                            missingId = R.id.linearLayout6;
                                            if ((LinearLayout) ViewFinder.findView(root, R.id.linearLayout6) != null) {
                                                missingId = R.id.progressBarTransfer1;
                                                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewFinder.findView(root,
                                                        R.id.progressBarTransfer1);
                                                if (progressIndicator != null) {
                                                    missingId = R.id.tv_onvan_db_old;
                                                    TextView tvOldDbTitle = (TextView) ViewFinder.findView(root, R.id.tv_onvan_db_old);
                                                    if (tvOldDbTitle != null) {
                                                        missingId = R.id.tv_path_db;
                                                        TextView tvPathDb = (TextView) ViewFinder.findView(root, R.id.tv_path_db);
                                                        if (tvPathDb != null) {
                                                            missingId = R.id.tvStageInform;
                                                            TextView tvStageInform = (TextView) ViewFinder.findView(root, R.id.tvStageInform);
                                                            if (tvStageInform != null) {
                                                                // Reached only when all fourteen lookups succeeded;
                                                                // the binding keeps the root plus nine of the found
                                                                // views.
                                                                binding = new FactSearchReport((ConstraintLayout) root, btnBackup, btnShare,
                                                                        tvProgressInput, btnStart, imgWhatsOldDb, progressIndicator, tvOldDbTitle, tvPathDb,
                                                                        tvStageInform);
                                                                // The content view is the same root that was
                                                                // inflated with a null parent, taken back from the
                                                                // binding.
                                                                setContentView((ConstraintLayout) binding.root);
                                                                InsetsListener originalListener = new InsetsListener((byte) 7);
                                                                WeakHashMap tags = TagStore.TAGS;
                                                                // Insets delivered to the root are passed to
                                                                // InsetsListener variant 7.
                                                                InsetsSupport.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, originalListener);

                                                                Window window = getWindow();
                                                                View decorView = window.getDecorView();
                                                                // The controller is picked by API level: 35 and up
                                                                // uses InsetsControllerApi35, 30 to 34 uses
                                                                // InsetsControllerApi30, and older levels use
                                                                // WindowUiController. On SDK 33, for instance,
                                                                // InsetsControllerApi30 is chosen; in every case
                                                                // light navigation bar styling is turned off.
                                                                int sdkVersion = Build.VERSION.SDK_INT;
                                                                (sdkVersion >= 35 ? new InsetsControllerApi35(window)
                                                                        : sdkVersion >= 30 ? new InsetsControllerApi30(window)
                                                                                : new WindowUiController(window))
                                                                        .setLightNavigationBar(false);

                                                                // Observe the view model state
                                                                getViewModel().progressTrackerG.observe(this, new ValueObserver(new StateCallback(this, (byte) 1), (byte) 3));
                                                                // Like the G tracker above, trackers C, E and F each
                                                                // get their own StateCallback variant (2, 3 and 0),
                                                                // each wrapped in ValueObserver variant 3.
                                                                getViewModel().progressTrackerC.observe(this, new ValueObserver(new StateCallback(this, (byte) 2), (byte) 3));
                                                                getViewModel().progressTrackerE.observe(this, new ValueObserver(new StateCallback(this, (byte) 3), (byte) 3));
                                                                getViewModel().progressTrackerF.observe(this, new ValueObserver(new StateCallback(this, (byte) 0), (byte) 3));

                                                                // Initial load on the IO dispatcher
                                                                DefaultDispatcherImpl defaultDispatcher = DispatcherRegistry.DEFAULT;
                                                                // The load runs in the scope returned for the view
                                                                // model, on the IO dispatcher. It is launched every
                                                                // time onCreate reaches this point, including when
                                                                // the activity is recreated.
                                                                Coroutines.launch(ViewModelScopeKt.viewModelScope(getViewModel()), IoDispatcher.INSTANCE, null,
                                                                        new DataLoaderCoroutine(this, getViewModel(), null, (byte) 22), 2);

                                                                // Button click listeners

                                                                HelpClickListener listener1 = new HelpClickListener(this);
                                                                ((ImageView) binding.img_whats_old_db).setOnClickListener(listener1);

                                                                // The backup button gets ExportClickListener; the
                                                                // info image above was given HelpClickListener.
                                                                ExportClickListener listener2 = new ExportClickListener(this);
                                                                ((MaterialButton) binding.baznevisi_btnBackup).setOnClickListener(listener2);

                                                                // Taps on the database path text are handled by
                                                                // CounterClickListener.
                                                                CounterClickListener listener3 = new CounterClickListener(this);
                                                                ((TextView) binding.tv_path_db).setOnClickListener(listener3);

                                                                // The share image button is wired to
                                                                // StartClickListener, not to the start button.
                                                                StartClickListener listener4 = new StartClickListener(this);
                                                                ((ImageButton) binding.baznevisi_btnShare).setOnClickListener(listener4);

                                                                // The start button gets ConfirmClickListener.
                                                                ConfirmClickListener listener5 = new ConfirmClickListener(this);
                                                                ((MaterialButton) binding.btnStartBaznevisi).setOnClickListener(listener5);

                                                                ((ConstraintLayout) binding.root).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                                                // Only the success path gets here, after the root is
                                                                // forced to right-to-left layout whatever the
                                                                // locale; returning skips the missing-view report.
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
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the ID in missingId
        // into its full resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Returns whatever onCreate stored: null before onCreate or after a failed lookup.
     */
    public final FactSearchReport getBinding() {
        return binding;
    }

    /**
     * Each call goes through viewModelLazy.getValue() and casts the result; onCreate calls this
     * several times.
     */
    public final DatabaseSyncManager getViewModel() {
        return (DatabaseSyncManager) viewModelLazy.getValue();
    }

    /**
     * volatile so that the unsynchronized read in getComponentManager sees a fully published
     * instance.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor used by getComponentManager to serialize first creation of the manager.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Order matters: super.onCreate runs before inject(), and onCreate calls this before touching
     * any view or the view model.
     */
    public final void initActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().inject();
    }

    /**
     * Double-checked locking: the outer check avoids locking once the manager exists, and the
     * inner check stops two threads from both creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Delegates to the component manager, creating it first if needed.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the superclass factory wrapped by ResultUtils.createContextWrapper together with
     * this activity.
     */
    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        return ResultUtils.createContextWrapper(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The manager is released only after super.onDestroy has finished; if it was never made,
     * getComponentManager creates one just to release it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }
}
