/*
 * Builds the backup-and-restore screen. The constructor registers four activity-result launchers
 * and a lazily resolved BackupRestoreViewModel. onCreate inflates activity_manager_sps and checks
 * that every required card and text view is present. It then observes the view model's four states
 * and attaches tap handlers to the cards. If any required view is absent, setup stops, no content
 * view is set, and the missing view's resource name is reported. A delegate guarded by lock is
 * created on first use and is called from performCreate, onDestroy and generatedComponent.
 */
package com.lorvanex.uncat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

import unnamed.ResultLauncher;
import unnamed.ActivityCallback;
import unnamed.ActivityInitializer;
import unnamed.BackupRestoreViewModel;
import unnamed.BaseActivity;
import unnamed.BazsaziClickListener;
import unnamed.ContextHolder;
import unnamed.DeleteClickListener4;
import unnamed.ErrorReporter;
import unnamed.ExportClickListener;
import unnamed.ApiHolder2;
import unnamed.FrgDlgBarcodeBinding;
import unnamed.GeneratedComponentHolder;
import unnamed.ImportClickListener;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.LauncherCallback;
import unnamed.Logger3;
import unnamed.ResultUtils;
import unnamed.ServiceFactory;
import unnamed.TagStore;
import unnamed.TitleClickListener;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.ViewModelProducer;
import unnamed.DateUtils;
import unnamed.WindowUiController;
import unnamed.el5;
import unnamed.nm2;
import unnamed.ResultContract;
import unnamed.t8;
import androidx.activity.result.ActivityResultLauncher;

public final class ActivityManagerSps extends BaseActivity implements GeneratedComponentHolder {
    public final ActivityResultLauncher backupExportLauncher;
    public final ActivityResultLauncher backupImportLauncher;
    public final ActivityResultLauncher bazsaziLauncher;
    /**
     * The view model is taken only through getSpsViewModel; its first use is the fileState observe
     * at the start of onCreate, after performCreate.
     */
    public final ApiHolder2 viewModelLazy;
    public final ActivityResultLauncher resetDatabaseLauncher;
    /** The import (restore) picker's launcher (backupImportLauncher), as ActionDispatcher kind 7 hands it on. */
    public final ResultLauncher importLauncher;
    public int counter = 0;
    public static final int defaultIndex = 0;

    public FrgDlgBarcodeBinding binding;

    /**
     * The initializer (tag 14) is added in the constructor so it is registered before the
     * activity's context becomes available, which ComponentActivity signals during onCreate.
     */
    public ActivityManagerSps() {
        addOnContextAvailableListener(new ActivityInitializer(this, (byte) 14));

        // Initialize ViewModel
        ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 0);
        // ViewModelProducer tag 0 is created first but passed as the third argument, so ApiHolder2
        // receives the tags in the order 1, 0, 2.
        viewModelLazy = new ApiHolder2(
                ServiceFactory.DEFAULT_FACTORY.create(BackupRestoreViewModel.class),
                new ViewModelProducer(this, (byte) 1),
                factoryProducer,
                new ViewModelProducer(this, (byte) 2)
        );

        // Register result launchers
        backupExportLauncher = (ActivityResultLauncher) this.registerForActivityResult(
                new LauncherCallback(this, (byte) 0),
                new ResultContract((byte) 1)
        );

        // This and the other launchers are registered in the constructor because AndroidX accepts
        // registerForActivityResult only before the activity is STARTED. Export uses contract kind
        // 1, while import, bazsazi and reset share kind 4. Each has its own LauncherCallback tag,
        // 0 to 3, so their results go to distinct callbacks.
        backupImportLauncher = (ActivityResultLauncher) this.registerForActivityResult(
                new LauncherCallback(this, (byte) 1),
                new ResultContract((byte) 4)
        );

        bazsaziLauncher = (ActivityResultLauncher) this.registerForActivityResult(
                new LauncherCallback(this, (byte) 2),
                new ResultContract((byte) 4)
        );

        resetDatabaseLauncher = (ActivityResultLauncher) this.registerForActivityResult(
                new LauncherCallback(this, (byte) 3),
                new ResultContract((byte) 4)
        );
        // Must come after the import registration, since it is built from backupImportLauncher.
        importLauncher = new ResultLauncher(backupImportLauncher);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentDelegate().a();
    }

    /**
     * onCreate calls this first: the base onCreate runs, then the delegate's d(), creating the
     * delegate if it does not yet exist.
     */
    public final void performCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.getComponentDelegate().d();
    }

    @Override
    public final ContextHolder getViewModelFactory() {
        // Returns the base view-model factory wrapped together with this activity by ResultUtils.
        return ResultUtils.createContextWrapper(this, super.getViewModelFactory());
    }

    @Override
    public final void onCreate(Bundle remainingConfig) {
        // Must stay first, because the base onCreate has to run before observers are attached with
        // this activity as owner and before setContentView.
        this.performCreate(remainingConfig);

        // fileState is observed before the layout is inflated, unlike the other three states,
        // which are observed after the binding exists. It uses ActivityCallback tag 3.
        getSpsViewModel().fileState.observe(this, new ValueObserver(new ActivityCallback(this, (byte) 3), (byte) 10));

        ViewFinder.initialize(this);

        View inflated = this.getLayoutInflater().inflate(
                com.lorvanex.R.layout.activity_manager_sps,
                null,
                false
        );
        // rootViewId is reassigned before each lookup, so when a lookup returns null the report at
        // the end names exactly the view that was missing.
        int rootViewId = com.lorvanex.R.id.cardBackupExport;

        // Holds cardBackupExport; the next two locals hold cardBackupImport and cardBazsazi, in
        // the order they are passed into the binding.
        MaterialCardView btnBazsaziBinding = (MaterialCardView) ViewFinder.findChildView(inflated, rootViewId);
        if (btnBazsaziBinding != null) {
            rootViewId = com.lorvanex.R.id.cardBackupImport;
            MaterialCardView btnBackupImportBinding = (MaterialCardView) ViewFinder.findChildView(inflated, rootViewId);
            if (btnBackupImportBinding != null) {
                rootViewId = com.lorvanex.R.id.cardBazsazi;
                MaterialCardView btnBackupExportBinding = (MaterialCardView) ViewFinder.findChildView(inflated, rootViewId);
                if (btnBackupExportBinding != null) {
                    rootViewId = com.lorvanex.R.id.cardResetDatabase;
                    // cardResetDatabase, tvBazsaziData, tvExportDb and tvImportData are only
                    // checked for presence and are not kept. The reset card is looked up again by
                    // findViewById when its listener is attached.
                    if ((MaterialCardView) ViewFinder.findChildView(inflated, rootViewId) != null) {
                        rootViewId = com.lorvanex.R.id.tvBazsaziData;
                        if ((TextView) ViewFinder.findChildView(inflated, rootViewId) != null) {
                            rootViewId = com.lorvanex.R.id.tvExportDb;
                            if ((TextView) ViewFinder.findChildView(inflated, rootViewId) != null) {
                                rootViewId = com.lorvanex.R.id.tvImportData;
                                if ((TextView) ViewFinder.findChildView(inflated, rootViewId) != null) {
                                    rootViewId = com.lorvanex.R.id.tv_reset_dataBase;
                                    // tvTitleThanksBinding holds tv_reset_dataBase and
                                    // tvRateUsBinding holds tvTilteSPC. These are the only two
                                    // text views passed into the binding.
                                    TextView tvTitleThanksBinding = (TextView) ViewFinder.findChildView(inflated, rootViewId);
                                    if (tvTitleThanksBinding != null) {
                                        rootViewId = com.lorvanex.R.id.tvTilteSPC;
                                        TextView tvRateUsBinding = (TextView) ViewFinder.findChildView(inflated, rootViewId);
                                        if (tvRateUsBinding != null) {
                                            // The layout root must be a ScrollView; any other root
                                            // type makes this cast throw ClassCastException.
                                            ScrollView binding = (ScrollView) inflated;
                                            this.binding = new FrgDlgBarcodeBinding(
                                                    binding,
                                                    btnBazsaziBinding,
                                                    btnBackupImportBinding,
                                                    btnBackupExportBinding,
                                                    tvTitleThanksBinding,
                                                    tvRateUsBinding,
                                                    (byte) 2
                                            );
                                            this.setContentView(binding);
                                            // The binding is assigned before this point, and every
                                            // later step re-reads this.binding behind a null guard
                                            // that calls nm2.Q and throws.
                                            FrgDlgBarcodeBinding conf1 = this.binding;
                                            if (conf1 == null) {
                                                nm2.Q("binding");
                                                throw null;
                                            }

                                            final View target = (ScrollView) conf1.j;
                                            Logger3 listener = new Logger3((byte) 18);
                                            WeakHashMap tags = TagStore.tags;
                                            el5.c(target, listener);
                                            Window window = this.getWindow();
                                            this.getWindow().getDecorView();
                                            DateUtils windowInsetsCompat;
                                            // Picks the window controller by API level. API 35 and
                                            // up uses InsetsControllerApi35, API 30 to 34 uses
                                            // InsetsControllerApi30, and older releases use
                                            // WindowUiController. For example, a device on API 33
                                            // gets InsetsControllerApi30.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                                windowInsetsCompat = new InsetsControllerApi35(window);
                                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                windowInsetsCompat = new InsetsControllerApi30(window);
                                            } else {

                                                windowInsetsCompat = new WindowUiController(window);
                                            }

                                            // Whichever controller was chosen receives the same
                                            // light-navigation-bar request, so the navigation bar
                                            // icons are drawn for a light background.
                                            windowInsetsCompat.setLightNavigationBar(true);
                                            FrgDlgBarcodeBinding conf3 = this.binding;
                                            if (conf3 == null) {
                                                nm2.Q("binding");
                                                throw null;
                                            }

                                            // Force right-to-left layout direction (1 = RTL).
                                            ((ScrollView) conf3.j).setLayoutDirection(1);

                                            // Observe view model state
                                            getSpsViewModel().pendingState.observe(this, new ValueObserver(new ActivityCallback(this, (byte) 0), (byte) 10));
                                            // pendingState, completedState and loadingState use
                                            // ActivityCallback tags 0, 1 and 2. With fileState on
                                            // tag 3, each of the four states has its own callback,
                                            // and all are wrapped in ValueObserver tag 10.
                                            getSpsViewModel().completedState.observe(this, new ValueObserver(new ActivityCallback(this, (byte) 1), (byte) 10));
                                            getSpsViewModel().loadingState.observe(this, new ValueObserver(new ActivityCallback(this, (byte) 2), (byte) 10));

                                            FrgDlgBarcodeBinding conf4 = this.binding;
                                            if (conf4 == null) {
                                                nm2.Q("binding");
                                                throw null;
                                            }
                                            ((MaterialCardView) conf4.o).setOnClickListener(new ExportClickListener(this));

                                            // This is the only text view in the binding that gets
                                            // a tap handler; the other handlers go on cards.
                                            FrgDlgBarcodeBinding conf5 = this.binding;
                                            if (conf5 == null) {
                                                nm2.Q("binding");
                                                throw null;
                                            }
                                            ((TextView) conf5.l).setOnClickListener(new TitleClickListener(this));

                                            FrgDlgBarcodeBinding conf6 = this.binding;
                                            if (conf6 == null) {
                                                nm2.Q("binding");
                                                throw null;
                                            }
                                            ((MaterialCardView) conf6.m).setOnClickListener(new ImportClickListener(this));

                                            FrgDlgBarcodeBinding conf7 = this.binding;
                                            if (conf7 == null) {
                                                nm2.Q("binding");
                                                throw null;
                                            }
                                            ((MaterialCardView) conf7.n).setOnClickListener(new BazsaziClickListener(this));

                                            FrgDlgBarcodeBinding conf8 = this.binding;
                                            if (conf8 == null) {
                                                nm2.Q("binding");
                                                throw null;
                                            }
                                            // The reset's card as a whole (cardResetDatabase, around its text) takes the tap.
                                            ((ScrollView) conf8.j).findViewById(com.lorvanex.R.id.cardResetDatabase).setOnClickListener(new DeleteClickListener4(this));


                                            // Returning here skips the error report, so only a
                                            // layout in which every checked view was found reaches
                                            // this point.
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

        // Reached only when a lookup returned null, before any content view or listener is set.
        // getResourceName turns rootViewId into its full name, for example
        // com.lorvanex:id/cardBazsazi, for the report.
        ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(rootViewId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the delegate's b(), mirroring performCreate, where
        // super.onCreate runs before d().
        this.getComponentDelegate().b();
    }

    /**
     * Double-checked locking: because delegate is volatile, callers skip the lock once it is set.
     * The second check inside the synchronized block ensures only one t8 is created even if two
     * threads race.
     */
    public final t8 getComponentDelegate() {
        if (this.delegate == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.delegate == null) {
                    this.delegate = new t8(this);
                }
            }
        }

        return this.delegate;
    }

    public volatile t8 delegate;
    public final Object lock = new Object();
    public boolean initialized = false;

    /**
     * Each call reads viewModelLazy through getValue. onCreate calls this four times, once for
     * each observed state.
     */
    public final BackupRestoreViewModel getSpsViewModel() {
        ApiHolder2 factorRepository2 = this.viewModelLazy;
        return (BackupRestoreViewModel) factorRepository2.getValue();
    }

}
