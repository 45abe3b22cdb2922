/*
 * Builds an activity screen that wires buttons and checkboxes to listeners, runs a background
 * template coroutine for one of two input modes, and reacts to six LiveData queues of a
 * ProductImageSync view model. The constructor registers three result launchers and prepares the
 * view model holder. onCreate first runs performCreate, which initializes the component manager,
 * and then inflates the layout and checks that every view exists before any listener is set. The
 * binding field connects onCreate, setLoading and the listeners, and reading it before onCreate
 * has bound the views throws. The component manager is created lazily under a lock and released in
 * onDestroy.
 */
package com.lorvanex.product;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorvanex.R;

import java.io.File;
import java.util.WeakHashMap;

import unnamed.TaskScope;
import unnamed.GeneratedComponentHolder;
import androidx.core.view.ViewCompat;
import unnamed.ProductImageSync;
import unnamed.ErrorReporter;
import unnamed.WindowUiController;
import unnamed.ServiceFactory;
import unnamed.SelectExcelClickListener;
import unnamed.InsetsControllerApi30;
import unnamed.SelectFolderClickListener;
import unnamed.InsetsControllerApi35;
import unnamed.ImportOnClickListener;
import unnamed.DefaultDispatcherImpl;
import unnamed.NextClickListener;
import unnamed.FinishOnClickListener2;
import unnamed.DispatcherHolder;
import unnamed.Logger3;
import unnamed.Coroutines;
import unnamed.CheckedChangeListener;
import unnamed.TagStore;
import unnamed.LateinitChecks;
import unnamed.ViewModelScopes;
import unnamed.DownloadTemplateClickListener;
import unnamed.ResultContract;
import unnamed.ResultCallback;
import unnamed.XlResultCallback;
import unnamed.XlEventHandler;
import unnamed.ViewFinder;
import unnamed.ViewModelProducer;
import unnamed.AcSettingBinding;
import unnamed.ValueObserver;
import unnamed.ActivityComponentManager;
import unnamed.ResultUtils;
import unnamed.ResultLauncher;
import androidx.lifecycle.MutableLiveData;
import unnamed.ContextHolder;
import unnamed.TemplateExportCoroutine;
import unnamed.IoDispatcher;
import unnamed.ApiHolder2;
import unnamed.ActivityInitializer;
import unnamed.BaseActivity;

/**
 * Implements GeneratedComponentHolder by handing back the component manager's generated component,
 * so callers of generatedComponent share the single manager built by componentManager.
 */
public final class AcInputXl extends BaseActivity implements GeneratedComponentHolder {
    public static final int $stable;
    /** Read by its listeners and event handler before they act (the class's initial state). */
    public static final int DEFAULT_STATE = 0;
    /**
     * Stays null until componentManager first runs. It is volatile so the double-checked creation
     * in componentManager never lets another thread see a half-built manager.
     */
    public volatile ActivityComponentManager delegate;
    /**
     * Stays null until onViewsFound assigns it. Each read in this class checks for null and throws
     * through LateinitChecks, so setLoading and onViewsFound must not run before onCreate has
     * found every view.
     */
    public AcSettingBinding binding;
    /**
     * None of this class's methods assign this field or the next two, so they keep null unless
     * something holding a reference to the activity sets them.
     */
    public File excelFile;
    public File imageFolder;
    public Uri templateUri;
    /**
     * Guards only the creation of delegate in componentManager.
     */
    public final Object lock = new Object();
    /**
     * Starts false, and no method of this class reads or changes it.
     */
    public boolean busy = false;
    /**
     * Built from the ProductImageSync class reference and three producers, and read through
     * getViewModel.
     */
    public final ApiHolder2 viewModel;
    /**
     * Selects the mode. It starts at 1 and is replaced by the paramsTypeExcelInput extra when one
     * is present. Only 1 and 2 get mode texts and a template coroutine; any other value leaves the
     * default texts and starts no coroutine.
     */
    public int inputType;
    /**
     * Each launcher is registered in the constructor, before onCreate runs, and each has its own
     * XlResultCallback, told apart by the byte 0, 1 or 2.
     */
    public final ResultLauncher excelPicker;
    public final ResultLauncher folderPicker;
    public final ResultLauncher templateSaver;

    static {
        $stable = 0;
    }

    public AcInputXl() {
        // The listener is added in the constructor, so it is in place before the context becomes
        // available and before onCreate runs.
        addOnContextAvailableListener(new ActivityInitializer(this, (byte) 3));
        ViewModelProducer viewModelProducer = new ViewModelProducer(this, (byte) 0);
        // The producer built with byte 0 goes in the third argument, after the one built with byte
        // 1. The positions decide which producer the holder uses for each role, so swapping them
        // changes what the holder receives.
        this.viewModel = new ApiHolder2(ServiceFactory.instance.classReference(ProductImageSync.class), new ViewModelProducer(this, (byte) 1), viewModelProducer, new ViewModelProducer(this, (byte) 2));
        // Mode 1 is the fallback when the launching intent carries no paramsTypeExcelInput extra.
        this.inputType = 1;
        ResultContract excelContract = new ResultContract((byte) 4);
        // The excel and folder launchers both use a contract built with byte 4, and the template
        // launcher uses byte 1.
        this.excelPicker = (ResultLauncher) registerForResult(new XlResultCallback(this, (byte) 0), excelContract);

        ResultContract folderContract = new ResultContract((byte) 4);
        this.folderPicker = (ResultLauncher) registerForResult(new XlResultCallback(this, (byte) 1), folderContract);

        ResultContract templateContract = new ResultContract((byte) 1);
        this.templateSaver = (ResultLauncher) registerForResult(new XlResultCallback(this, (byte) 2), templateContract);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ContextHolder getDefaultFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultFactory());
    }

    @Override
    public final void onCreate(Bundle bundleOf) {

        // Runs super.onCreate and initializes the component manager before any view work or view
        // model access. getViewModel, which comes later in onCreate, may depend on that setup.
        performCreate(bundleOf);
        ViewFinder.prepareWindow(this);

        // Inflated with no parent and not attached, because onViewsFound later sets this inflated
        // root as the content view.
        View inflate = getLayoutInflater().inflate(R.layout.ac_input_xl, null, false);
        // Resolve every view of the layout; the first one missing is reported at the end
        int viewId = R.id.btnClose;
        // viewId is set before each lookup, so when a lookup returns null it still names that
        // exact view. For example, if btnNext is missing, the two earlier lookups succeed, viewId
        // holds R.id.btnNext, and control falls through to the failure report.
        MaterialButton btnClose = (MaterialButton) ViewFinder.findChild(inflate, R.id.btnClose);
        if (btnClose != null) {
            viewId = R.id.btnDownloadTemplate;
            MaterialButton btnDownloadTemplate = (MaterialButton) ViewFinder.findChild(inflate, R.id.btnDownloadTemplate);
            if (btnDownloadTemplate != null) {
                viewId = R.id.btnNext;
                MaterialButton btnNext = (MaterialButton) ViewFinder.findChild(inflate, R.id.btnNext);
                if (btnNext != null) {
                    viewId = R.id.btnSelectExcel;
                    MaterialButton btnSelectExcel = (MaterialButton) ViewFinder.findChild(inflate, R.id.btnSelectExcel);
                    if (btnSelectExcel != null) {
                        viewId = R.id.btnSelectImageFolder;
                        MaterialButton btnSelectImageFolder = (MaterialButton) ViewFinder.findChild(inflate, R.id.btnSelectImageFolder);
                        if (btnSelectImageFolder != null) {
                            viewId = R.id.btnStartImport;
                            MaterialButton btnStartImport = (MaterialButton) ViewFinder.findChild(inflate, R.id.btnStartImport);
                            if (btnStartImport != null) {
                                viewId = R.id.chkConfirmReady;
                                MaterialCheckBox chkConfirmReady = (MaterialCheckBox) ViewFinder.findChild(inflate, R.id.chkConfirmReady);
                                if (chkConfirmReady != null) {
                                    viewId = R.id.chkEnableImages;
                                    MaterialCheckBox chkEnableImages = (MaterialCheckBox) ViewFinder.findChild(inflate, R.id.chkEnableImages);
                                    if (chkEnableImages != null) {
                                        viewId = R.id.chkReplaceIfExists;
                                        MaterialCheckBox chkReplaceIfExists = (MaterialCheckBox) ViewFinder.findChild(inflate, R.id.chkReplaceIfExists);
                                        if (chkReplaceIfExists != null) {
                                            viewId = R.id.layoutStep1;
                                            LinearLayout layoutStep1 = (LinearLayout) ViewFinder.findChild(inflate, R.id.layoutStep1);
                                            if (layoutStep1 != null) {
                                                viewId = R.id.layoutStep2;
                                                LinearLayout layoutStep2 = (LinearLayout) ViewFinder.findChild(inflate, R.id.layoutStep2);
                                                if (layoutStep2 != null) {
                                                    viewId = R.id.lrProgressInput;
                                                    LinearLayout lrProgressInput = (LinearLayout) ViewFinder.findChild(inflate, R.id.lrProgressInput);
                                                    if (lrProgressInput != null) {
                                                        viewId = R.id.lyr_select_dir_img;
                                                        LinearLayout lyrSelectDirImg = (LinearLayout) ViewFinder.findChild(inflate, R.id.lyr_select_dir_img);
                                                        if (lyrSelectDirImg != null) {
                                                            viewId = R.id.progress_inpu;
                                                            ProgressBar progressInput = (ProgressBar) ViewFinder.findChild(inflate, R.id.progress_inpu);
                                                            if (progressInput != null) {
                                                                viewId = R.id.tv_des_excel_input;
                                                                TextView tvDesExcelInput = (TextView) ViewFinder.findChild(inflate, R.id.tv_des_excel_input);
                                                                if (tvDesExcelInput != null) {
                                                                    viewId = R.id.tv_prg_inpu;
                                                                    TextView tvPrgInput = (TextView) ViewFinder.findChild(inflate, R.id.tv_prg_inpu);
                                                                    if (tvPrgInput != null) {
                                                                        viewId = R.id.txtExcelPath;
                                                                        TextView txtExcelPath = (TextView) ViewFinder.findChild(inflate, R.id.txtExcelPath);
                                                                        if (txtExcelPath != null) {
                                                                            viewId = R.id.txtImageFolderPath;
                                                                            TextView txtImageFolderPath = (TextView) ViewFinder.findChild(inflate, R.id.txtImageFolderPath);
                                                                            if (txtImageFolderPath != null) {
                                                                                // This is the only path that returns normally,
                                                                                // reached when all eighteen lookups succeeded. The
                                                                                // cast assumes the layout's root element is a
                                                                                // ScrollView.
                                                                                onViewsFound((ScrollView) inflate, btnClose, btnDownloadTemplate, btnNext, btnSelectExcel,
                                                                                        btnSelectImageFolder, btnStartImport, chkConfirmReady, chkEnableImages,
                                                                                        chkReplaceIfExists, layoutStep1, layoutStep2, lrProgressInput,
                                                                                        lyrSelectDirImg, progressInput, tvDesExcelInput, tvPrgInput,
                                                                                        txtExcelPath, txtImageFolderPath);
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
                    }
                }
            }
        }

        // Reached only when a lookup failed. getResourceName turns the saved id into its full
        // resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));

    }

    private void onViewsFound(ScrollView rootView, MaterialButton btnClose, MaterialButton btnDownloadTemplate,
                              MaterialButton btnNext, MaterialButton btnSelectExcel, MaterialButton btnSelectImageFolder,
                              MaterialButton btnStartImport, MaterialCheckBox chkConfirmReady,
                              MaterialCheckBox chkEnableImages, MaterialCheckBox chkReplaceIfExists,
                              LinearLayout layoutStep1, LinearLayout layoutStep2, LinearLayout lrProgressInput,
                              LinearLayout lyrSelectDirImg, ProgressBar progressInput, TextView tvDesExcelInput,
                              TextView tvPrgInput, TextView txtExcelPath, TextView txtImageFolderPath) {
        // The binding is stored before setContentView and before any listener is attached, because
        // every later step reads the views through this field.
        this.binding = new AcSettingBinding(rootView, btnClose, btnDownloadTemplate, btnNext, btnSelectExcel,
                btnSelectImageFolder, btnStartImport, chkConfirmReady, chkEnableImages, chkReplaceIfExists,
                layoutStep1, layoutStep2, lrProgressInput, lyrSelectDirImg, progressInput, tvDesExcelInput,
                tvPrgInput, txtExcelPath, txtImageFolderPath);

        // The same inflated root that the binding holds becomes the content view.
        setContentView(rootView);

        AcSettingBinding obj = this.binding;
        if (obj == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        ScrollView root = (ScrollView) obj.root;
        // The Logger3 instance built with byte 6 receives window insets for the root view through
        // ViewCompat.
        Logger3 insetsListener = new Logger3((byte) 6);
        WeakHashMap tags = TagStore.viewTags;
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

        // The window is passed to a controller chosen by SDK level: 35 and up, 30 to 34, or below
        // 30. For example, a device on SDK 33 gets InsetsControllerApi30.
        Window window = getWindow();
        getWindow().getDecorView();

        // Light navigation bar appearance, through the controller matching the API level
        int buildVersionCode = Build.VERSION.SDK_INT;
        (buildVersionCode >= 35 ? new InsetsControllerApi35(window)
                : buildVersionCode >= 30 ? new InsetsControllerApi30(window)
                : new WindowUiController(window)).setLightNavigationBar(true);


        Intent intent = getIntent();
        // The mode is read only when both the intent and its extras exist and the key is present.
        // Because the key is present, the fallback 1 given to getInt does not apply, and the value
        // is stored without a range check.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("paramsTypeExcelInput")) {
                    this.inputType = bundle.getInt("paramsTypeExcelInput", 1);
                }
            }
        }

        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so the whole screen is laid out right
        // to left whatever the locale.
        AcSettingBinding obj1 = this.binding;
        if (obj1 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        ((ScrollView) obj1.root).setLayoutDirection(1);


        AcSettingBinding obj2 = this.binding;
        if (obj2 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }

        // select xlsx
        ((MaterialButton) obj2.btnSelectExcel).setOnClickListener(new SelectExcelClickListener(this));


        // Each listener gets this activity, so through it a click can reach the binding, the
        // launchers and the view model.
        AcSettingBinding obj3 = this.binding;
        if (obj3 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }

        ((MaterialButton) obj3.btnSelectImageFolder).setOnClickListener(new SelectFolderClickListener(this));
        AcSettingBinding object = this.binding;


        if (object == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }

        ((MaterialButton) object.btnStartImport).setOnClickListener(new ImportOnClickListener(this));

        AcSettingBinding obj4 = this.binding;
        if (obj4 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }

        ((MaterialButton) obj4.btnNext).setOnClickListener(new NextClickListener(this));
        // The close button's listener also receives the activity itself.
        AcSettingBinding obj5 = this.binding;
        if (obj5 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }

        ((MaterialButton) obj5.btnClose).setOnClickListener(new FinishOnClickListener2(this));
        AcSettingBinding obj6 = this.binding;


        if (obj6 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        ((MaterialCheckBox) obj6.chkConfirmReady).setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 0));


        AcSettingBinding obj7 = this.binding;
        if (obj7 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        ((MaterialCheckBox) obj7.chkEnableImages).setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 1));
        AcSettingBinding obj8 = this.binding;
        if (obj8 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }

        ((MaterialButton) obj8.btnDownloadTemplate).setOnClickListener(new DownloadTemplateClickListener(this));

        // Mode 1 launches the coroutine with byte 1 and uses the msg_input_product_init
        // description. Mode 2 uses byte 0 and msg_input_person_init. Each mode also sets its own
        // texts on the two checkboxes.
        int typeInput = this.inputType;
        AcSettingBinding obj10;
        if (typeInput == 1) {
            ProductImageSync sync = getViewModel();
            TaskScope scope = ViewModelScopes.scopeOf(sync);
            DefaultDispatcherImpl dispatcher = DispatcherHolder.defaultDispatcher;
            // The coroutine runs in the view model's scope on the IO dispatcher, so its work stays
            // off the main thread and is tied to the view model's lifetime, not the activity's.
            Coroutines.launch(scope, IoDispatcher.instance, null, new TemplateExportCoroutine(sync, true, null, (byte) 1), 2);

            // The binding is read again and checked before each setText, following the same null
            // guard used everywhere else.
            obj10 = this.binding;
            if (obj10 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            obj10.tvDesExcelInput.setText(getString(R.string.msg_input_product_init));
            obj10 = this.binding;
            if (obj10 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            ((MaterialCheckBox) obj10.chkEnableImages).setText(getString(R.string.niaz_be_vared_kardan_aks_kala_daram));


            obj10 = this.binding;
            if (obj10 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }

            ((MaterialCheckBox) obj10.chkReplaceIfExists).setText(getString(R.string.dar_sorat_kalay_moshabe_replace));
        } else if (typeInput == 2) {
            ProductImageSync sync = getViewModel();
            TaskScope scope = ViewModelScopes.scopeOf(sync);
            DefaultDispatcherImpl dispatcher = DispatcherHolder.defaultDispatcher;
            // Same launch as mode 1 except for the trailing byte 0 given to
            // TemplateExportCoroutine.
            Coroutines.launch(scope, IoDispatcher.instance, null, new TemplateExportCoroutine(sync, true, null, (byte) 0), 2);

            obj10 = this.binding;
            if (obj10 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            obj10.tvDesExcelInput.setText(getString(R.string.msg_input_person_init));
            obj10 = this.binding;
            if (obj10 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            ((MaterialCheckBox) obj10.chkEnableImages).setText(getString(R.string.niaz_be_vared_kardan_aks_pers_daram));

            obj10 = this.binding;
            if (obj10 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }

            ((MaterialCheckBox) obj10.chkReplaceIfExists).setText(getString(R.string.dar_sorat_name_moshabe_replace));
        }
        // All six queues are observed with the activity as lifecycle owner. LiveData therefore
        // delivers values only while the activity is active and removes the observers when it is
        // destroyed. Each queue gets its own XlEventHandler, numbered 0 to 5 in the order
        // registered, and each handler is wrapped in a ValueObserver built with byte 2.
        MutableLiveData personalQueue = getViewModel().personalQueue;
        XlEventHandler xl = new XlEventHandler(this, (byte) 0);
        personalQueue.observe(this, new ValueObserver(xl, (byte) 2));
        MutableLiveData retryQueue = getViewModel().retryQueue;
        XlEventHandler xl2 = new XlEventHandler(this, (byte) 1);
        retryQueue.observe(this, new ValueObserver(xl2, (byte) 2));

        MutableLiveData errorQueue = getViewModel().errorQueue;
        XlEventHandler xl3 = new XlEventHandler(this, (byte) 2);
        errorQueue.observe(this, new ValueObserver(xl3, (byte) 2));
        // doneQueue feeds handler 3. It is registered after errorQueue, and the handler order does
        // not depend on the order in which values arrive.
        MutableLiveData doneQueue = getViewModel().doneQueue;
        XlEventHandler xl4 = new XlEventHandler(this, (byte) 3);
        doneQueue.observe(this, new ValueObserver(xl4, (byte) 2));

        MutableLiveData imageQueue = getViewModel().imageQueue;
        XlEventHandler xl5 = new XlEventHandler(this, (byte) 4);
        imageQueue.observe(this, new ValueObserver(xl5, (byte) 2));
        // productQueue is the last one registered and feeds handler 5.
        MutableLiveData productQueue = getViewModel().productQueue;
        XlEventHandler xl6 = new XlEventHandler(this, (byte) 5);
        productQueue.observe(this, new ValueObserver(xl6, (byte) 2));
    }

    @Override
    public final void onDestroy() {
        // The superclass teardown runs first, and only then is the component manager released.
        super.onDestroy();
        componentManager().release();
    }

    /**
     * The first null check skips the lock once the manager exists. The second check, inside the
     * lock, stops two racing threads from each building a manager, so only one instance is ever
     * stored.
     */
    public final ActivityComponentManager componentManager() {
        if (this.delegate == null) {
            synchronized (this.lock) {
                if (this.delegate == null) {
                    this.delegate = new ActivityComponentManager(this);
                }
            }
        }
        return this.delegate;
    }

    /**
     * Each call asks the holder for its value and casts it to ProductImageSync, so onCreate and
     * the listeners all go through this one access path.
     */
    public final ProductImageSync getViewModel() {
        return (ProductImageSync) this.viewModel.getValue();
    }

    /**
     * Called at the very start of onCreate. It must run before any view model or component access,
     * because initialize prepares the manager that those accesses rely on.
     */
    public final void performCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initialize();
    }

    /**
     * true disables the start button and shows the progress row. false enables the button and
     * hides the row with GONE, so the row takes no space. Either call throws if the binding has
     * not been set yet.
     */
    public final void setLoading(boolean loading) {
        AcSettingBinding bind = this.binding;
        if (loading) {
            if (bind == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            ((MaterialButton) bind.btnStartImport).setEnabled(false);
            AcSettingBinding bind1 = this.binding;
            if (bind1 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            ((LinearLayout) bind1.lrProgressInput).setVisibility(View.VISIBLE);
            return;
        }
        if (bind == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        ((MaterialButton) bind.btnStartImport).setEnabled(true);
        // The binding is read again here, mirroring the loading branch, before the progress row is
        // hidden.
        AcSettingBinding bind1 = this.binding;
        if (bind1 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        ((LinearLayout) bind1.lrProgressInput).setVisibility(View.GONE);
    }

}
