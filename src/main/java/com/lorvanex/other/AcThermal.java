/*
 * Sets up a screen that shows a document in a PDF view with a USB checkbox, a print button, a
 * close icon and two text selectors, then wires each of these to its own listener. onCreate looks
 * up every required view, stores them in binding and returns early if any is missing, leaving the
 * rest of the screen unset. It then reads an optional id_fact extra into factId, styles the
 * window, and subscribes to eight live values: six from the ThemeViewModel and two from the
 * AppContext view model. Last, it hands two startup blocks and, through loadFact, a fact-loading
 * block to Coroutines.B. The binding, factId and dialog fields are shared across these methods,
 * and binding must be set before any of them reads it.
 */
package com.lorvanex.other;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvanex.R;

import java.util.WeakHashMap;

import unnamed.LoadTotalBlock;
import unnamed.el5;
import unnamed.Logger3;
import unnamed.WindowUiController;
import unnamed.ServiceFactory;
import unnamed.PdfFactorCoroutine2;
import unnamed.InsetsControllerApi30;
import unnamed.ObserverLambda;
import unnamed.i74;
import unnamed.InsetsControllerApi35;
import unnamed.SelectClickListener;
import unnamed.PrintClickListener2;
import unnamed.CheckedChangeListener;
import unnamed.CloseClickListener;
import unnamed.ThemeViewModel;
import unnamed.CallbackDispatcher;
import unnamed.ThemeClickListener;
import unnamed.m91;
import unnamed.ErrorLog;
import unnamed.Coroutines;
import unnamed.n5;
import unnamed.TagStore;
import unnamed.nm2;
import unnamed.ScopeProvider;
import unnamed.Context2;
import unnamed.ResultContract;
import unnamed.ViewFinder;
import unnamed.CredentialProviderSelector;
import unnamed.BaseActivity;
import unnamed.AppStartCoroutine;
import unnamed.ValueObserver;
import unnamed.ResultLauncher;
import unnamed.v63;
import unnamed.Printer;
import unnamed.DialogBuilder;
import unnamed.AppContext;
import unnamed.Dispatchers3;
import unnamed.ApiHolder2;

public final class AcThermal extends BaseActivity implements unnamed.GeneratedComponentHolder {

    /**
     * Both delegates are built in the constructor from a class key taken from
     * ServiceFactory.DEFAULT_FACTORY plus three n5 callbacks; this one yields the ThemeViewModel
     * that getBlueViewModel returns, the next yields the AppContext used by loadFact.
     */
    public final ApiHolder2 blueViewModelDelegate;
    public final ApiHolder2 factViewModelDelegate;

    public final ResultLauncher permissionLauncher;
    public CredentialProviderSelector thermalPrinter;
    public DialogBuilder dialog;
    public String statusText;
    public int printCount;
    public static final int INITIAL_STATE = 0;

    public Printer thermalDevice;

    /**
     * Stays 0 unless the launching intent carries an id_fact extra; loadFact treats 0 or below as
     * no fact to load.
     */
    public long factId;
    /**
     * Null until onCreate has found every required view; each later read checks it and stops
     * through nm2.Q and throw null if it is still null.
     */
    public Context2 binding;

    /**
     * Each n5 gets its own tag (0 to 5), so the two delegates receive six distinct callbacks; the
     * permission launcher is created here, before onCreate runs.
     */
    public AcThermal() {
        super((byte) 0);
        this.addOnContextAvailableListener(new unnamed.ActivityInitializer(this, (byte) 10));
        n5 factoryProducer = new n5(this, (byte) 0);
        i74 factory = ServiceFactory.DEFAULT_FACTORY;
        this.blueViewModelDelegate = new ApiHolder2(factory.b(ThemeViewModel.class), new n5(this, (byte) 1), factoryProducer, new n5(this, (byte) 2));
        n5 factoryProducer2 = new n5(this, (byte) 3);
        this.factViewModelDelegate = new ApiHolder2(factory.b(AppContext.class), new n5(this, (byte) 4), factoryProducer2, new n5(this, (byte) 5));
        // Starts as an empty string rather than null.
        this.statusText = "";
        ResultContract contract = new ResultContract((byte) 2);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, (byte) 2);
        this.permissionLauncher = (ResultLauncher) this.l(callbackDispatcher, contract);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The block is left with break only when every lookup succeeds; falling out of the nested
        // ifs means one view was missing. Because i is reassigned before each lookup, it names the
        // first view that came back null: if flt_btn_print is absent, i still equals
        // R.id.flt_btn_print when the error is logged.
        label74:
        {
            super.onCreate(savedInstanceState);
            ViewFinder.o(this);
            View inflate = this.getLayoutInflater().inflate(R.layout.ac_thermal, null, false);
            int i = R.id.chek_usb;
            MaterialCheckBox chekUsb = (MaterialCheckBox) ViewFinder.r(inflate, R.id.chek_usb);
            if (chekUsb != null) {
                i = R.id.flt_btn_print;
                FloatingActionButton fltBtnPrint = (FloatingActionButton) ViewFinder.r(inflate, R.id.flt_btn_print);
                if (fltBtnPrint != null) {
                    i = R.id.thermal_cons_pdf;
                    ConstraintLayout consPdf = (ConstraintLayout) ViewFinder.r(inflate, R.id.thermal_cons_pdf);
                    if (consPdf != null) {
                        i = R.id.thermal_constraintLayout7;
                        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewFinder.r(inflate, R.id.thermal_constraintLayout7);
                        if (constraintLayout7 != null) {
                            i = R.id.thermal_img_close_fac;
                            ImageView thermalImgCloseFac = (ImageView) ViewFinder.r(inflate, R.id.thermal_img_close_fac);
                            if (thermalImgCloseFac != null) {
                                i = R.id.thermal_img_setting_theme;
                                TextView thermalImgSettingTheme = (TextView) ViewFinder.r(inflate, R.id.thermal_img_setting_theme);
                                if (thermalImgSettingTheme != null) {
                                    i = R.id.thermal_pdf_view_f;
                                    PDFView thermalPdfView = (PDFView) ViewFinder.r(inflate, R.id.thermal_pdf_view_f);
                                    if (thermalPdfView != null) {
                                        i = R.id.tv_select_thermal;
                                        TextView tvSelectThermal = (TextView) ViewFinder.r(inflate, R.id.tv_select_thermal);
                                        if (tvSelectThermal != null) {
                                            this.binding = new Context2((ConstraintLayout) inflate, chekUsb, fltBtnPrint, thermalImgCloseFac, thermalImgSettingTheme, thermalPdfView, tvSelectThermal);
                                            break label74;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A required view is missing from the layout.
            Logger3.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            // Returning here leaves binding null, no content view set, no listeners attached and
            // nothing observed or loaded.
            return;
        }

        Intent intent = this.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            // A missing key keeps factId at 0, and the 0L default covers a key stored without a
            // long value.
            if (extras != null && extras.containsKey("id_fact")) {
                this.factId = extras.getLong("id_fact", 0L);
            }
        }

        Context2 viewBinding = this.binding;
        // After the early return above, binding is set at this point, so the repeated checks below
        // only guard against a null that this path cannot produce.
        if (viewBinding == null) {
            nm2.Q("binding");
            throw null;
        }

        this.setContentView((ConstraintLayout) viewBinding.root);
        viewBinding = this.binding;
        if (viewBinding == null) {
            nm2.Q("binding");
            throw null;
        }

        ConstraintLayout root = (ConstraintLayout) viewBinding.root;
        ErrorLog insetsListener = new ErrorLog((byte) 13);
        WeakHashMap viewMap = TagStore.map;
        el5.c(root, insetsListener);
        Window window = this.getWindow();
        this.getWindow().getDecorView();
        // The window controller is picked by API level, for example SDK 33 gives
        // InsetsControllerApi30. Every branch then sets a light navigation bar to false.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new InsetsControllerApi35(window) : sdk >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window))
                .setLightNavigationBar(false);
        viewBinding = this.binding;
        if (viewBinding == null) {
            nm2.Q("binding");
            throw null;
        }

        ((MaterialCheckBox) viewBinding.chekUsb).setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 1));
        viewBinding = this.binding;
        if (viewBinding == null) {
            nm2.Q("binding");
            throw null;
        }

        ((TextView) viewBinding.thermalImgSettingTheme).setOnClickListener(new SelectClickListener(this));
        viewBinding = this.binding;
        if (viewBinding == null) {
            nm2.Q("binding");
            throw null;
        }

        ((FloatingActionButton) viewBinding.fltBtnPrint).setOnClickListener(new PrintClickListener2(this));
        viewBinding = this.binding;
        if (viewBinding == null) {
            nm2.Q("binding");
            throw null;
        }

        ((ImageView) viewBinding.thermalImgCloseFac).setOnClickListener(new CloseClickListener(this));
        viewBinding = this.binding;
        if (viewBinding == null) {
            nm2.Q("binding");
            throw null;
        }

        ((TextView) viewBinding.tvSelectThermal).setOnClickListener(new ThemeClickListener(this));
        // Each source is passed to light.e with the activity as first argument and an
        // ObserverLambda whose tag (0 to 7) differs per source, wrapped in a ValueObserver that
        // always uses tag 6.
        v63 light = this.getBlueViewModel().sharedList;
        ObserverLambda lambda = new ObserverLambda(this, (byte) 5);
        light.e(this, new ValueObserver(lambda, (byte) 6));
        light = this.getBlueViewModel().cardList;
        lambda = new ObserverLambda(this, (byte) 6);
        light.e(this, new ValueObserver(lambda, (byte) 6));
        // The AppContext delegate is read twice here, once for resultLive and once for errorLive.
        ApiHolder2 factDelegate = this.factViewModelDelegate;
        light = ((AppContext) factDelegate.getValue()).resultLive;
        lambda = new ObserverLambda(this, (byte) 7);
        light.e(this, new ValueObserver(lambda, (byte) 6));
        light = ((AppContext) factDelegate.getValue()).errorLive;
        lambda = new ObserverLambda(this, (byte) 0);
        light.e(this, new ValueObserver(lambda, (byte) 6));
        light = this.getBlueViewModel().reportList;
        lambda = new ObserverLambda(this, (byte) 1);
        light.e(this, new ValueObserver(lambda, (byte) 6));
        light = this.getBlueViewModel().naghdList;
        lambda = new ObserverLambda(this, (byte) 2);
        light.e(this, new ValueObserver(lambda, (byte) 6));
        light = this.getBlueViewModel().themeList;
        lambda = new ObserverLambda(this, (byte) 3);
        light.e(this, new ValueObserver(lambda, (byte) 6));
        light = this.getBlueViewModel().factorList;
        lambda = new ObserverLambda(this, (byte) 4);
        light.e(this, new ValueObserver(lambda, (byte) 6));
        ThemeViewModel blueViewModel = this.getBlueViewModel();
        CoroutineScope scope = ScopeProvider.a(blueViewModel);
        CoroutineDispatcher dispatcher = m91.a;
        Dispatchers3 ioDispatcher = Dispatchers3.k;
        // Both startup blocks get the ThemeViewModel's scope from ScopeProvider and
        // Dispatchers3.k. They are passed only after all eight observers have been registered.
        Coroutines.B(scope, ioDispatcher, null, new AppStartCoroutine(blueViewModel, null, (byte) 1), 2);
        ThemeViewModel blueViewModel2 = this.getBlueViewModel();
        Coroutines.B(ScopeProvider.a(blueViewModel2), ioDispatcher, null, new LoadTotalBlock(blueViewModel2, null, (byte) 1), 2);
        // Runs last, after the observers on resultLive and errorLive are in place.
        this.loadFact();
    }

    /**
     * Every call goes through the delegate's getValue, so onCreate reads it once per observed
     * list.
     */
    public final ThemeViewModel getBlueViewModel() {
        return (ThemeViewModel) this.blueViewModelDelegate.getValue();
    }

    /**
     * Only positive ids go on: id_fact = 17 sends 17 with the AppContext view model into
     * PdfFactorCoroutine2, while 0 or a negative id does nothing.
     */
    public final void loadFact() {
        if (this.factId > 0L) {
            AppContext factViewModel = (AppContext) this.factViewModelDelegate.getValue();
            long id = this.factId;
            CoroutineScope scope = ScopeProvider.a(factViewModel);
            CoroutineDispatcher dispatcher = m91.a;
            Coroutines.B(scope, Dispatchers3.k, null, new PdfFactorCoroutine2(factViewModel, id, null), 2);
        }

    }

    /**
     * Builds a wait dialog on the root view's context, with the plzwait text, that the user cannot
     * cancel, and shows it.
     */
    public final void showWaitDialog() {
        try {
            Context2 viewBinding = this.binding;
            // If binding is null, throw null raises a NullPointerException that the catch below
            // takes, so no dialog appears and no error escapes.
            if (viewBinding == null) {
                nm2.Q("binding");
                throw null;
            }

            Context context = ((ConstraintLayout) viewBinding.root).getContext();
            // Each call replaces the dialog field with a new builder, so the field only ever
            // refers to the latest wait dialog.
            DialogBuilder waitDialog = this.dialog = new DialogBuilder(context, 5);
            String message = this.getString(R.string.plzwait);
            waitDialog.message = message;
            DialogBuilder current = this.dialog;
            if (current != null) {
                current.cancelable = false;
            }

            if (current != null) {
                current.show();
            }
        } catch (Exception e) {
            // Failures while showing the wait dialog are ignored.
        }
    }

    /** Set once ActivityInitializer has filled this screen's injected fields. */
    public boolean injected = false;
    /** Builds the screen's component once, on first use. */
    public final unnamed.ActivityComponentManager componentHolder = new unnamed.ActivityComponentManager(this);

    /** The screen's generated component, from its component manager. */
    public final Object a() {
        // Both a() and generatedComponent() return whatever componentHolder gives for this
        // activity.
        return componentHolder.generatedComponent();
    }

    /** The same component, as Hilt's view-model factory asks for it (ThemeViewModel). */
    @Override
    public final Object generatedComponent() {
        return a();
    }
}
