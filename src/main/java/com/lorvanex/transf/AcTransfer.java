/*
 * Drives a data-transfer screen backed by a DatabaseSyncManager view model. onCreate injects
 * dependencies, inflates the layout, verifies five required views and wraps them in a
 * FrgDlgBarcodeBinding, sets up the insets and the navigation bar, wires the select button and
 * observes four progress trackers. An integer extra from the launching intent then picks the
 * starting mode: one exact value hides the select button, shows the progress group and launches a
 * coroutine on the IO dispatcher, while any other case leaves the file-selection state showing.
 * Injection uses a lazily created, lock-guarded component manager that onDestroy releases.
 */
package com.lorvanex.transf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.WeakHashMap;

import unnamed.ActivityComponentManager;
import unnamed.ActivityInitializer;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.ClassReflection;
import unnamed.ContextHolder;
import unnamed.Coroutines;
import unnamed.DatabaseSyncManager;
import unnamed.DefaultDispatcherImpl;
import unnamed.DispatcherRegistry;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.FrgDlgBarcodeBinding;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsListener;
import unnamed.InsetsSupport;
import unnamed.IoDispatcher;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultUtils;
import unnamed.SelectClickListener;
import unnamed.StateCallback;
import unnamed.StateMachineCoroutine;
import unnamed.TagStore;
import unnamed.ViewModelProducer;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.WindowUiController;

/**
 * صفحه انتفال داده ها بین دو نسخه برنامه (قدیمی به جدید)
 */
public final class AcTransfer extends BaseActivity implements GeneratedComponentHolder {
    public static final int DEFAULT_STATE = 0;
    public Uri selectedFileUri = null;
    /**
     * Holds the integer extra read in onCreate; it stays DEFAULT_STATE (0) when the extra is
     * absent, which leads to the file-selection state.
     */
    public int pendingAction = DEFAULT_STATE;

    /**
     * Assigned only after all five lookups in onCreate succeed.
     */
    public FrgDlgBarcodeBinding binding;

    /**
     * Supplies the DatabaseSyncManager through getValue(), built from the class object and three
     * ViewModelProducer variants bound to this activity.
     */
    public final ApiHolder2 viewModelLazy;

    /**
     * Registered in the constructor, so it exists before onCreate runs; its results are routed to
     * CallbackDispatcher variant 3.
     */
    public final ResultLauncher filePickerLauncher;

    public AcTransfer() {
        addOnContextAvailableListener(new ActivityInitializer(this, (byte) 11));
        this.viewModelLazy = new ApiHolder2(
                ClassReflection.factory.kotlinClass(DatabaseSyncManager.class),
                new ViewModelProducer(this, (byte) 1),
                new ViewModelProducer(this, (byte) 0),
                new ViewModelProducer(this, (byte) 2)
        );

        this.filePickerLauncher = (ResultLauncher) registerForResult(
                new CallbackDispatcher(this, (byte) 3),
                new ResultContract((byte) 4));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first: it calls super.onCreate and then injects, before any view or view model
        // use.
        initActivity(savedInstanceState);
        ViewFinder.prepareWindow(this);

        // Inflate the layout and look up the required views
        View root = getLayoutInflater().inflate(com.lorvanex.R.layout.activity_ac_transfer, null, false);
        // missingId tracks the lookup in progress, so a null result falls through to the report
        // with that view's ID; if the progress group is missing, for example, the report names
        // gp_prg_transfer.
        int missingId = com.lorvanex.R.id.btn_select_bk_file;
        View selectButton = (Button) ViewFinder.findView(root, com.lorvanex.R.id.btn_select_bk_file);
        if (selectButton != null) {
            missingId = com.lorvanex.R.id.gp_prg_transfer;
            Group progressGroup = (Group) ViewFinder.findView(root, com.lorvanex.R.id.gp_prg_transfer);
            if (progressGroup != null) {
                // The inflated root itself is the ConstraintLayout that the binding keeps.
                ConstraintLayout layout = (ConstraintLayout) root;
                missingId = com.lorvanex.R.id.progressBarTransfer;
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewFinder.findView(root,
                        com.lorvanex.R.id.progressBarTransfer);
                if (progressIndicator != null) {
                    missingId = com.lorvanex.R.id.tv_des_start_copy;
                    TextView tvDesStartCopy = (TextView) ViewFinder.findView(root, com.lorvanex.R.id.tv_des_start_copy);
                    if (tvDesStartCopy != null) {
                        missingId = com.lorvanex.R.id.tv_prg_transfer;
                        TextView tvProgress = (TextView) ViewFinder.findView(root, com.lorvanex.R.id.tv_prg_transfer);
                        if (tvProgress != null) {
                            // Reached only when every lookup succeeded; the binding keeps the root
                            // and all five found views.
                            binding = new FrgDlgBarcodeBinding(layout, selectButton, progressGroup, progressIndicator,
                                    tvDesStartCopy, tvProgress, (byte) 0);
                            // Defaults are set before the content view is shown: select button
                            // visible, progress group gone. This is the state left on screen when
                            // the intent or its extras are null.
                            selectButton.setVisibility(View.VISIBLE);
                            ((Group) binding.progressGroup).setVisibility(View.GONE);
                            setContentView((ConstraintLayout) binding.root);

                            InsetsListener insetsListener = new InsetsListener((byte) 14);
                            WeakHashMap tags = TagStore.TAGS;
                            // Insets delivered to the root are passed to InsetsListener variant
                            // 14.
                            InsetsSupport.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, insetsListener);

                            Window window = getWindow();
                            View decorView = window.getDecorView();
                            // API 35 and up uses InsetsControllerApi35, 30 to 34 uses
                            // InsetsControllerApi30, and older levels use WindowUiController; on
                            // SDK 36, for example, InsetsControllerApi35 is chosen. In every case
                            // light navigation bar styling is turned off.
                            int sdkInt = Build.VERSION.SDK_INT;
                            (sdkInt >= 35 ? new InsetsControllerApi35(window)
                                    : sdkInt >= 30 ? new InsetsControllerApi30(window)
                                            : new WindowUiController(window))
                                    .setLightNavigationBar(false);


                            // --- مدیریت دکمه انتخاب فایل ---
                            ((Button) binding.selectButton).setOnClickListener(new SelectClickListener(this));


                            // Trackers E, C, B and A map to StateCallback variants 0, 1, 2 and 3,
                            // each wrapped in ValueObserver variant 7. They are attached before
                            // the intent is read, so they are in place before the coroutine below
                            // can start.
                            getViewModel().progressTrackerE.observe(this, new ValueObserver(new StateCallback(this, (byte) 0), (byte) 7));
                            getViewModel().progressTrackerC.observe(this, new ValueObserver(new StateCallback(this, (byte) 1), (byte) 7));
                            getViewModel().progressTrackerB.observe(this, new ValueObserver(new StateCallback(this, (byte) 2), (byte) 7));
                            getViewModel().progressTrackerA.observe(this, new ValueObserver(new StateCallback(this, (byte) 3), (byte) 7));

                            // With a null intent or null extras, both branches are skipped and the
                            // defaults set above stay.
                            Intent intent = this.getIntent();
                            if (intent != null) {
                                Bundle bundle = intent.getExtras();
                                if (bundle != null) {
                                    if (bundle.containsKey("INTENT_RESET_OK_GO_AC_RESTORE")) {
                                        // Read only when the key is present, so a missing key
                                        // leaves pendingAction at its earlier value.
                                        this.pendingAction = bundle.getInt("INTENT_RESET_OK_GO_AC_RESTORE");
                                    }

                                    // Example: an extra of 7860591 takes this branch, swaps the
                                    // visibility and launches StateMachineCoroutine variant 7 on
                                    // IO in the view model's scope. Any other value, such as 0 or
                                    // 5, falls through to the file-selection state.
                                    if (pendingAction == 7860591) {
                                        ((Button) binding.selectButton).setVisibility(View.GONE);
                                        ((Group) binding.progressGroup).setVisibility(View.VISIBLE);
                                        DefaultDispatcherImpl defaultDispatcher = DispatcherRegistry.DEFAULT;
                                        Coroutines.launch(ViewModelScopeKt.viewModelScope(getViewModel()), IoDispatcher.INSTANCE, null,
                                                new StateMachineCoroutine(getViewModel(), null, (byte) 7), 2);
                                        return;
                                    }
                                    //نمایش باتن انتخاب فایل و جلوگیری از نمایش سایر اجزا
                                    ((Button) binding.selectButton).setVisibility(View.VISIBLE);
                                    ((Group) binding.progressGroup).setVisibility(View.GONE);
                                    return;
                                }
                            }
                            // Reached when the intent or its extras are null.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the message gives the full resource name of
        // the ID in missingId.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Each call goes through viewModelLazy.getValue() and casts the result.
     */
    public final DatabaseSyncManager getViewModel() {
        return (DatabaseSyncManager) viewModelLazy.getValue();
    }


    /**
     * volatile for the unsynchronized check in getComponentManager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * super.onCreate runs before inject(); onCreate calls this first.
     */
    public final void initActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().inject();
    }

    /**
     * Double-checked locking: the inner check stops two threads from both creating a manager.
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        // Returns the superclass factory wrapped by ResultUtils.createContextWrapper together with
        // this activity.
        return ResultUtils.createContextWrapper(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        // The manager is released after super.onDestroy has finished.
        super.onDestroy();
        getComponentManager().release();
    }
}
