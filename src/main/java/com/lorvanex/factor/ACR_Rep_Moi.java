/*
 * Builds PDF reports for one person, whose id and name come in the launching intent, and lets the
 * user choose the report kind, date range, font size, orientation, theme and sort order. onCreate
 * binds the views and wires every listener. It subscribes six observers to the view model's
 * LiveData, starts an initial IO job, and then calls refreshDateVisibility and generateReport
 * once. Clicks and radio-group changes return to onClick and onCheckedChanged, which toggle
 * panels, open date pickers, print, share or regenerate. generateReport reads the fields fromDate,
 * toDate, landscape, darkTheme, fontSizeIndex and rangeChoice at call time, so whatever set them
 * beforehand decides what the next report contains.
 */
package com.lorvanex.factor;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.barteksc.pdfviewer.PDFView;
import com.lorvanex.R;

import java.io.File;
import java.util.WeakHashMap;

import unnamed.AggregateReportJob;
import unnamed.AlertSnackbar;
import unnamed.AnimationCallback;
import unnamed.AppStartCoroutine;
import unnamed.BackPressedCallback;
import unnamed.BaseActivity;
import unnamed.CheckedChangeListener;
import unnamed.Coroutines;
import unnamed.DefaultDispatcherImpl;
import unnamed.DispatchHolder;
import unnamed.DispatcherRegistry;
import unnamed.ErrorReporter;
import unnamed.FactorBinding;
import unnamed.FileHelper;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsHelper;
import unnamed.InvoicePdfGenerator;
import unnamed.IoDispatcher;
import unnamed.LateinitChecks;
import unnamed.MultiRoleDelegate;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObserverWrapper2;
import unnamed.OptionClickListener;
import unnamed.OrderClickListener;
import unnamed.OwnerProvider;
import unnamed.PageSize;
import unnamed.PageSize;
import unnamed.PdfExportCoroutine;
import unnamed.PdfFactorCoroutine;
import unnamed.PdfReportJob;
import unnamed.ReportObserver;
import unnamed.ReverseOrderClickListener;
import unnamed.ServiceFactory;
import unnamed.SpinnerSelectionListener;
import unnamed.TagStore;
import unnamed.TypedHolder;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelScopes;
import unnamed.ViewSetup;
import unnamed.WindowUiController;
import unnamed.WorkScope;

/**
 * The activity is itself the click listener for most views and the checked-change listener for
 * both date radio groups, so onClick and onCheckedChanged must tell the sender apart by identity.
 */
public final class ACR_Rep_Moi extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, unnamed.GeneratedComponentHolder {
    /** Set by MemberInjector the first time it fills this screen's fields. */
    public boolean injected;
    /** Hilt's component for this screen, built on first use. */
    public final unnamed.ComponentManager componentManager = new unnamed.ComponentManager(this);

    /**
     * Hands back whatever the componentManager field's generatedComponent returns; the component
     * itself is not kept here.
     */
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Null until onCreate has found every required view. Every read below checks it and goes
     * through LateinitChecks.throwUninitialized when it is still null.
     */
    public FactorBinding binding;
    /**
     * Printing and sharing silently do nothing while this is null, so the print and share controls
     * only act once a report file has been assigned.
     */
    public File reportFile;
    /**
     * When true, generateReport rotates PageSize.STANDARD before passing it on. It also picks
     * spinner position 1 (otherwise 0) in onCreate.
     */
    public boolean landscape;
    /**
     * Passed straight to PdfReportJob and used to preselect position 1 or 0 of the theme spinner.
     */
    public boolean darkTheme;
    /**
     * Stays null until updateRangeButtons first runs. The list jobs read null as false, while
     * PdfReportJob receives the Boolean unchanged, null included.
     */
    public Boolean rangeChoice;
    /**
     * Position in the type_font spinner and the value passed to PdfReportJob as the font
     * selection. The default of 5 assumes that array has at least six entries.
     */
    public int fontSizeIndex = 5;
    /**
     * Read from the "personal_id" extra, with 0 when the extra is absent. Every report job
     * receives it.
     */
    public long personalId;
    /**
     * Starts empty so PdfReportJob never receives null, even before onCreate reads the
     * "personal_name" extra.
     */
    public String personalName = "";
    /**
     * A value of 0 means no start date has been picked: generateReport refuses a ranged report
     * while fromDate or toDate is still 0.
     */
    public long fromDate;
    public long toDate;
    /**
     * Must be assigned before print or share runs with a non-null reportFile; otherwise
     * LateinitChecks reports it as uninitialized.
     */
    public FileHelper repositoryFile;
    /**
     * Resolves the InvoicePdfGenerator instance; getViewModel reads it through this delegate on
     * every call.
     */
    public final ViewModelDelegate viewModelDelegate$delegate;

    /**
     * The byte passed to the superclass and the byte tags on each helper choose behaviour inside
     * those classes, not here.
     */
    public ACR_Rep_Moi() {
        super((byte) 6);
        f(new unnamed.MemberInjector(this, (byte) 25));
        OwnerProvider ownerProvider = new OwnerProvider(this, (byte) 0);
        // The same ownerProvider instance (tag 0) goes in third position, and fresh providers
        // tagged 1 and 2 fill the other two slots.
        this.viewModelDelegate$delegate = new ViewModelDelegate(ServiceFactory.instance.classOf(InvoicePdfGenerator.class),
                new OwnerProvider(this, (byte) 1), ownerProvider, new OwnerProvider(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass must run first; only after it may the layout be inflated and the window
        // adjusted.
        super.onCreate(savedInstanceState);
        ViewSetup.enableEdgeToEdge(this);
        // Inflated with no parent and not attached; the view only joins the window at
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_acr_rep_moi, null, false);
        // id always holds the resource being checked, so the error path can name exactly the view
        // that failed the lookup.
        int id = R.id._moi_cons_pdf;
        // Bind every required view; the first one that is missing is reported below.
        missingId:
        {
            // Several views, such as this one, the two text views, cardView14, the animation view
            // and rb_just_fact, are only checked for presence and never stored in the binding.
            if ((ConstraintLayout) ViewSetup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id._moi_textView6;
            if ((TextView) ViewSetup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id._moi_textView8;
            if ((TextView) ViewSetup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.btn_show_pdf_and_sett;
            Button btnShowPdfAndSett = (Button) ViewSetup.findChildViewById(view, id);
            if (btnShowPdfAndSett == null) {
                break missingId;
            }
            id = R.id.cardView14;
            if ((CardView) ViewSetup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.chek_show_des_track;
            CheckBox chekShowDesTrack = (CheckBox) ViewSetup.findChildViewById(view, id);
            if (chekShowDesTrack == null) {
                break missingId;
            }
            id = R.id.chek_show_riz_fact_rep;
            CheckBox chekShowRizFactRep = (CheckBox) ViewSetup.findChildViewById(view, id);
            if (chekShowRizFactRep == null) {
                break missingId;
            }
            id = R.id.chk_show_mandeh_before_date;
            CheckBox chkShowMandehBeforeDate = (CheckBox) ViewSetup.findChildViewById(view, id);
            if (chkShowMandehBeforeDate == null) {
                break missingId;
            }
            id = R.id.grup_type_theme;
            Group grupTypeTheme = (Group) ViewSetup.findChildViewById(view, id);
            if (grupTypeTheme == null) {
                break missingId;
            }
            id = R.id.img_dec_order_per3;
            AppCompatImageView imgDecOrder = (AppCompatImageView) ViewSetup.findChildViewById(view, id);
            if (imgDecOrder == null) {
                break missingId;
            }
            id = R.id.img_drop_up;
            ImageView imgDropUp = (ImageView) ViewSetup.findChildViewById(view, id);
            if (imgDropUp == null) {
                break missingId;
            }
            id = R.id.img_inc_order_per3;
            AppCompatImageView imgIncOrder = (AppCompatImageView) ViewSetup.findChildViewById(view, id);
            if (imgIncOrder == null) {
                break missingId;
            }
            id = R.id.lottieAnimationMoein;
            if ((LottieAnimationView) ViewSetup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.lyr_date_rep_moi;
            CardView lyrDateRepMoi = (CardView) ViewSetup.findChildViewById(view, id);
            if (lyrDateRepMoi == null) {
                break missingId;
            }
            id = R.id.lyr_het_sett_mob;
            ConstraintLayout lyrHetSettMob = (ConstraintLayout) ViewSetup.findChildViewById(view, id);
            if (lyrHetSettMob == null) {
                break missingId;
            }
            id = R.id.lyr_progress_moein;
            LinearLayout lyrProgressMoein = (LinearLayout) ViewSetup.findChildViewById(view, id);
            if (lyrProgressMoein == null) {
                break missingId;
            }
            id = R.id.moi_btn_pdf;
            Button moiBtnPdf = (Button) ViewSetup.findChildViewById(view, id);
            if (moiBtnPdf == null) {
                break missingId;
            }
            id = R.id.moi_heardate_fact;
            ConstraintLayout moiHeardateFact = (ConstraintLayout) ViewSetup.findChildViewById(view, id);
            if (moiHeardateFact == null) {
                break missingId;
            }
            id = R.id.moi_img_close;
            ImageView moiImgClose = (ImageView) ViewSetup.findChildViewById(view, id);
            if (moiImgClose == null) {
                break missingId;
            }
            id = R.id.moi_img_open;
            ImageView moiImgOpen = (ImageView) ViewSetup.findChildViewById(view, id);
            if (moiImgOpen == null) {
                break missingId;
            }
            id = R.id.moi_img_print;
            ImageView moiImgPrint = (ImageView) ViewSetup.findChildViewById(view, id);
            if (moiImgPrint == null) {
                break missingId;
            }
            id = R.id.moi_img_share_pdf_rep;
            ImageView moiImgSharePdfRep = (ImageView) ViewSetup.findChildViewById(view, id);
            if (moiImgSharePdfRep == null) {
                break missingId;
            }
            id = R.id.moi_lyr_menu_send_rep;
            LinearLayout moiLyrMenuSendRep = (LinearLayout) ViewSetup.findChildViewById(view, id);
            if (moiLyrMenuSendRep == null) {
                break missingId;
            }
            id = R.id.moi_pdf_view;
            PDFView moiPdfView = (PDFView) ViewSetup.findChildViewById(view, id);
            if (moiPdfView == null) {
                break missingId;
            }
            id = R.id.moi_rg_rep_fact_all_ordate;
            RadioGroup moiRgRepFactAllOrdate = (RadioGroup) ViewSetup.findChildViewById(view, id);
            if (moiRgRepFactAllOrdate == null) {
                break missingId;
            }
            id = R.id.moi_tv_date_to_report_fact_chart;
            TextView moiTvDateTo = (TextView) ViewSetup.findChildViewById(view, id);
            if (moiTvDateTo == null) {
                break missingId;
            }
            id = R.id.rb_all_date_rep;
            RadioButton rbAllDateRep = (RadioButton) ViewSetup.findChildViewById(view, id);
            if (rbAllDateRep == null) {
                break missingId;
            }
            id = R.id.rb_date_from_to_rep_riz;
            RadioButton rbDateFromToRepRiz = (RadioButton) ViewSetup.findChildViewById(view, id);
            if (rbDateFromToRepRiz == null) {
                break missingId;
            }
            id = R.id.rb_just_fact;
            if ((RadioButton) ViewSetup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.rbListCompleteFact;
            RadioButton rbListCompleteFact = (RadioButton) ViewSetup.findChildViewById(view, id);
            if (rbListCompleteFact == null) {
                break missingId;
            }
            id = R.id.rbListSimple;
            RadioButton rbListSimple = (RadioButton) ViewSetup.findChildViewById(view, id);
            if (rbListSimple == null) {
                break missingId;
            }
            id = R.id.rbTajmeeFact;
            RadioButton rbTajmeeFact = (RadioButton) ViewSetup.findChildViewById(view, id);
            if (rbTajmeeFact == null) {
                break missingId;
            }
            id = R.id.rg_date_what;
            RadioGroup rgDateWhat = (RadioGroup) ViewSetup.findChildViewById(view, id);
            if (rgDateWhat == null) {
                break missingId;
            }
            id = R.id.rgFactorJust;
            RadioGroup rgFactorJust = (RadioGroup) ViewSetup.findChildViewById(view, id);
            if (rgFactorJust == null) {
                break missingId;
            }
            id = R.id.riz_hesab_fact;
            RadioButton rizHesabFact = (RadioButton) ViewSetup.findChildViewById(view, id);
            if (rizHesabFact == null) {
                break missingId;
            }
            id = R.id.spnr_orientation_pers;
            Spinner spnrOrientation = (Spinner) ViewSetup.findChildViewById(view, id);
            if (spnrOrientation == null) {
                break missingId;
            }
            id = R.id.spnr_size_font_per;
            Spinner spnrSizeFont = (Spinner) ViewSetup.findChildViewById(view, id);
            if (spnrSizeFont == null) {
                break missingId;
            }
            id = R.id.spnr_theme_pers2;
            Spinner spnrTheme = (Spinner) ViewSetup.findChildViewById(view, id);
            if (spnrTheme == null) {
                break missingId;
            }
            id = R.id.tv_date_from_rep_riz;
            TextView tvDateFrom = (TextView) ViewSetup.findChildViewById(view, id);
            if (tvDateFrom == null) {
                break missingId;
            }
            id = R.id.tv_show_sett_rep_mob;
            TextView tvShowSett = (TextView) ViewSetup.findChildViewById(view, id);
            if (tvShowSett == null) {
                break missingId;
            }
            id = R.id.tv_status_progre_moe;
            TextView tvStatusProgress = (TextView) ViewSetup.findChildViewById(view, id);
            if (tvStatusProgress == null) {
                break missingId;
            }
            // The inflated root has to be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            // The constructor argument order must match FactorBinding's parameters exactly;
            // swapping two views of the same type would compile and then bind the wrong widget.
            this.binding = new FactorBinding(root, btnShowPdfAndSett, chekShowDesTrack, chekShowRizFactRep,
                    chkShowMandehBeforeDate, grupTypeTheme, imgDecOrder, imgDropUp, imgIncOrder, lyrDateRepMoi,
                    lyrHetSettMob, lyrProgressMoein, moiBtnPdf, moiHeardateFact, moiImgClose, moiImgOpen,
                    moiImgPrint, moiImgSharePdfRep, moiLyrMenuSendRep, moiPdfView, moiRgRepFactAllOrdate,
                    moiTvDateTo, rbAllDateRep, rbDateFromToRepRiz, rbListCompleteFact, rbListSimple, rbTajmeeFact,
                    rgDateWhat, rgFactorJust, rizHesabFact, spnrOrientation, spnrSizeFont, spnrTheme, tvDateFrom,
                    tvShowSett, tvStatusProgress);
            // The content is set before any observer or listener is registered, so the first
            // LiveData delivery already finds views attached to the window.
            setContentView(root);
            final FactorBinding views = this.binding;
            // If the binding is somehow still null here, LateinitChecks.throwUninitialized is
            // called and, should it return, throw null raises a NullPointerException. Each later
            // binding read repeats this guard.
            if (views == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            ErrorReporter insetsListener = new ErrorReporter((byte) 11);
            WeakHashMap tags = TagStore.tags;
            // Window insets for the root go to the ErrorReporter tagged 11; the tags map read just
            // above is not used further in this method.
            InsetsHelper.setWindowInsetsListener(views.root, insetsListener);
            Window window = getWindow();
            getWindow().getDecorView();
            // A controller is chosen by SDK level: 35 and up use InsetsControllerApi35, 30 to 34
            // use InsetsControllerApi30, and older levels use WindowUiController. For example, SDK
            // 33 uses the API 30 controller. Each one is asked to turn light status bars off.
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new InsetsControllerApi35(window)
                    : sdk >= 30 ? new InsetsControllerApi30(window)
                    : new WindowUiController(window)).setLightStatusBars(false);
            // 1 is View.LAYOUT_DIRECTION_RTL, so the whole screen lays out right to left whatever
            // the device locale is.
            views.root.setLayoutDirection(1);
            // Each stream gets its own ReportObserver, whose byte tag picks the handler. Because
            // the activity is the lifecycle owner, delivery stops once it is destroyed.
            getViewModel().message.observe(this, new ObserverWrapper2(new ReportObserver(this, (byte) 3), (byte) 2));
            getViewModel().strTPreview.observe(this, new ObserverWrapper2(new ReportObserver(this, (byte) 4), (byte) 2));
            getViewModel().urPriViPdfRep.observe(this, new ObserverWrapper2(new ReportObserver(this, (byte) 5), (byte) 2));
            getViewModel().seekForLoading.observe(this, new ObserverWrapper2(new ReportObserver(this, (byte) 0), (byte) 2));
            getViewModel().loadingMessage.observe(this, new ObserverWrapper2(new ReportObserver(this, (byte) 1), (byte) 2));
            getViewModel().createPdf.observe(this, new ObserverWrapper2(new ReportObserver(this, (byte) 2), (byte) 2));
            InvoicePdfGenerator viewModel = getViewModel();
            WorkScope scope = ViewModelScopes.scopeOf(viewModel);
            DefaultDispatcherImpl defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            // Runs in the view model's scope on the IO dispatcher, so the work is tied to the view
            // model's lifetime rather than the activity's and stays off the main thread.
            Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new AppStartCoroutine(viewModel, null, (byte) 3), 2);
            ((CheckBox) views.chkShowDesTrack).setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 5));
            // Each of the three spinners is filled from a string-array resource, all using the
            // same small spinner item layout.
            ArrayAdapter<CharSequence> adapter_Font = ArrayAdapter.createFromResource(this, R.array.type_font, R.layout.my_spinner_blak_smal_siz);
            // The order arrows get their own listener classes; they do not go through onClick
            // below.
            views.optionView.setOnClickListener(new OptionClickListener(this));
            views.imgDecOrder.setOnClickListener(new OrderClickListener(this));
            views.imgIncOrder.setOnClickListener(new ReverseOrderClickListener(this));
            ((ImageView) views.imgShare).setOnClickListener(this);
            views.hideSettingsView.setOnClickListener(this);
            views.btnShowPdfAndSett.setOnClickListener(this);
            views.imgClose.setOnClickListener(this);
            ((Button) views.btnPdf).setOnClickListener(this);
            ((ImageView) views.imgPrint).setOnClickListener(this);
            ((Spinner) views.spnrSizeFont).setAdapter(adapter_Font);
            ArrayAdapter<CharSequence> adapter_Landscape = ArrayAdapter.createFromResource(this, R.array.orientation, R.layout.my_spinner_blak_smal_siz);
            ((Spinner) views.spnrOrientation).setAdapter(adapter_Landscape);
            // Showing and hiding the settings panel both go through onClick, which maps them to
            // animateIn and animateOut.
            views.showSettingsView.setOnClickListener(this);
            ArrayAdapter<CharSequence> adapter_Theme = ArrayAdapter.createFromResource(this, R.array.theme_moin, R.layout.my_spinner_blak_smal_siz);
            ((Spinner) views.spnrTheme).setAdapter(adapter_Theme);
            ((Spinner) views.spnrOrientation).setSelection(this.landscape ? 1 : 0);
            ((Spinner) views.spnrTheme).setSelection(this.darkTheme ? 1 : 0);
            ((Spinner) views.spnrSizeFont).setSelection(this.fontSizeIndex);
            ((Spinner) views.spnrSizeFont).setOnItemSelectedListener(new SpinnerSelectionListener(this, (byte) 0));
            ((Spinner) views.spnrOrientation).setOnItemSelectedListener(new SpinnerSelectionListener(this, (byte) 1));
            ((Spinner) views.spnrTheme).setOnItemSelectedListener(new SpinnerSelectionListener(this, (byte) 2));
            // Both date labels route to onClick, which opens a date picker seeded with the current
            // fromDate or toDate.
            views.tvDateFrom.setOnClickListener(this);
            views.tvDateTo.setOnClickListener(this);
            ((RadioGroup) views.rgDateWhat).setOnCheckedChangeListener(this);
            ((RadioGroup) views.rgAllOrDate).setOnCheckedChangeListener(this);
            // Back presses go to BackPressedCallback tagged 10, bound to this activity's
            // lifecycle.
            getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, (byte) 10));
            this.personalId = getIntent().getLongExtra("personal_id", 0L);
            String string = getIntent().getStringExtra("personal_name");
            // A missing name extra becomes the empty string, matching the field's initial value.
            this.personalName = string == null ? "" : string;
            // Visibility must be settled before generateReport reads the radio buttons. A report
            // is requested at once; if the ranged option is checked while fromDate is still 0,
            // this first call opens the settings and the start-date picker instead.
            refreshDateVisibility();
            generateReport();
            return;
        }
        // Reached only by a break from the labelled block. No content view has been set at this
        // point, so the screen stays blank.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Slides the settings panel up and out over 400 ms. AnimationCallback tagged 1 runs when the
     * slide ends.
     */
    public final void animateOut() {
        YoYo.AnimationComposer animation = YoYo.with(Techniques.SlideOutUp);
        animation.onEnd(new AnimationCallback(this, (byte) 1));
        animation.duration(400L);
        FactorBinding moi_acr_repBinding = this.binding;
        if (moi_acr_repBinding != null) {
            animation.playOn(moi_acr_repBinding.settingsPanel);
        } else {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Views are compared by identity against the binding, in a fixed order. Some matches return at
     * once and others fall through to the later comparisons.
     */
    @Override
    public void onClick(View view) {
        // getClass() on the parameter throws NullPointerException when view is null, before the
        // binding is read.
        view.getClass();
        FactorBinding moi_acr_repBinding = this.binding;
        if (moi_acr_repBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (view == moi_acr_repBinding.tvDateFrom) {
            // Opens the picker with fromDate as its starting value; the picked date comes back
            // through TypedHolder tagged 27.
            new MultiRoleDelegate(getSupportFragmentManager(), this.fromDate, true, new TypedHolder(this, (byte) 27));
            return;
        } else if (view == moi_acr_repBinding.tvDateTo) {
            new MultiRoleDelegate(getSupportFragmentManager(), this.toDate, true, new DispatchHolder(this, (byte) 0));
        }
        FactorBinding moi_acr_repBinding2 = this.binding;
        if (moi_acr_repBinding2 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // Toggles the send menu between VISIBLE (0) and INVISIBLE (4), so it keeps its place in
        // the layout while hidden.
        if (view == (ImageView) moi_acr_repBinding2.imgShare) {
            if (((LinearLayout) moi_acr_repBinding2.lyrMenuSendRep).getVisibility() == 0) {
                FactorBinding moi_acr_repBinding3 = this.binding;
                if (moi_acr_repBinding3 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                ((LinearLayout) moi_acr_repBinding3.lyrMenuSendRep).setVisibility(4);
            } else {
                FactorBinding moi_acr_repBinding4 = this.binding;
                if (moi_acr_repBinding4 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                ((LinearLayout) moi_acr_repBinding4.lyrMenuSendRep).setVisibility(0);
            }
            return;
        } else if (view == (ImageView) moi_acr_repBinding2.imgPrint) {
            // Sends the current report to printing as "application/pdf". Nothing happens until
            // reportFile is non-null.
            File file = this.reportFile;
            if (file != null) {
                FileHelper repositoryFile = this.repositoryFile;
                if (repositoryFile == null) {
                    LateinitChecks.throwUninitialized("repositoryFile");
                    throw null;
                }
                repositoryFile.printFile(this, file, "application/pdf");
            }
            return;
        } else if (view == moi_acr_repBinding2.btnShowPdfAndSett) {
            // The show button regenerates from the current settings; validation and the choice of
            // job all happen in generateReport.
            generateReport();
            return;
        } else if (view == moi_acr_repBinding2.imgClose) {
            finish();
        }
        FactorBinding moi_acr_repBinding5 = this.binding;
        if (moi_acr_repBinding5 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // Settings open with animateIn's bounce and close with animateOut's slide.
        if (view == moi_acr_repBinding5.showSettingsView) {
            animateIn();
        } else if (view == moi_acr_repBinding5.hideSettingsView) {
            animateOut();
        } else if (view == (Button) moi_acr_repBinding5.btnPdf) {
            // Same guard as printing, but the file is shared as "application/pdf" instead of
            // printed.
            File file = this.reportFile;
            if (file != null) {
                FileHelper repositoryFile = this.repositoryFile;
                if (repositoryFile == null) {
                    LateinitChecks.throwUninitialized("repositoryFile");
                    throw null;
                }
                repositoryFile.shareFile(this, file, "application/pdf");
            }
        }
    }

    /**
     * checkedId and the group are not otherwise used: any change on either group recomputes all
     * visibility from the radio buttons' current states.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        radioGroup.getClass();
        refreshDateVisibility();
    }

    /**
     * Every call goes through the delegate; callers store the result in a local before launching
     * work.
     */
    public final InvoicePdfGenerator getViewModel() {
        return (InvoicePdfGenerator) this.viewModelDelegate$delegate.getValue();
    }

    /**
     * Decides which settings are shown from two radio states. With rizHesabFact checked, the theme
     * group is shown and the date card follows the all-dates choice. Otherwise the theme group is
     * GONE and the factor-type group is shown.
     */
    public final void refreshDateVisibility() {
        FactorBinding moi_acr_repBinding = this.binding;
        if (moi_acr_repBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        boolean isChecked = ((RadioButton) moi_acr_repBinding.rizHesabFact).isChecked();
        FactorBinding moi_acr_repBinding2 = this.binding;
        // Example: rizHesabFact plus all dates gives (false, true, false, false), so the date card
        // and balance checkbox are hidden and both option checkboxes show. Picking a date range
        // instead shows the dates and the balance checkbox too.
        if (isChecked) {
            if (moi_acr_repBinding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            ((Group) moi_acr_repBinding2.grupTypeTheme).setVisibility(0);
            FactorBinding moi_acr_repBinding3 = this.binding;
            if (moi_acr_repBinding3 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            if (((RadioButton) moi_acr_repBinding3.rbAllDateRep).isChecked()) {
                setSectionVisibility(false, true, false, false);
                return;
            } else {
                setSectionVisibility(true, true, true, false);
                return;
            }
        }
        if (moi_acr_repBinding2 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        ((Group) moi_acr_repBinding2.grupTypeTheme).setVisibility(8);
        FactorBinding moi_acr_repBinding4 = this.binding;
        if (moi_acr_repBinding4 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // Outside rizHesabFact, both option checkboxes and the balance checkbox are hidden, and
        // the date card shows only when all dates is not checked.
        setSectionVisibility(!((RadioButton) moi_acr_repBinding4.rbAllDateRep).isChecked(), false, false, true);
    }

    /**
     * Each flag maps to VISIBLE (0) or GONE (8). GONE releases the space, so the remaining
     * sections close up.
     */
    public final void setSectionVisibility(boolean showDates, boolean showCheckboxes, boolean showBalanceCheckbox, boolean showFactorTypes) {
        FactorBinding moi_acr_repBinding = this.binding;
        if (moi_acr_repBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // The showCheckboxes flag drives the two option checkboxes together; the balance checkbox
        // has its own flag.
        moi_acr_repBinding.lyrDateRepMoi.setVisibility(showDates ? 0 : 8);
        FactorBinding moi_acr_repBinding2 = this.binding;
        if (moi_acr_repBinding2 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        ((CheckBox) moi_acr_repBinding2.chkShowDesTrack).setVisibility(showCheckboxes ? 0 : 8);
        FactorBinding moi_acr_repBinding3 = this.binding;
        if (moi_acr_repBinding3 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        ((CheckBox) moi_acr_repBinding3.chkShowRizFactRep).setVisibility(showCheckboxes ? 0 : 8);
        FactorBinding moi_acr_repBinding4 = this.binding;
        if (moi_acr_repBinding4 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        ((CheckBox) moi_acr_repBinding4.chkShowMandehBeforeDate).setVisibility(showBalanceCheckbox ? 0 : 8);
        FactorBinding moi_acr_repBinding5 = this.binding;
        if (moi_acr_repBinding5 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        ((RadioGroup) moi_acr_repBinding5.rgFactorJust).setVisibility(showFactorTypes ? 0 : 8);
    }

    /**
     * Drops the settings panel in with an 800 ms bounce. AnimationCallback tagged 0 runs as it
     * starts, before the panel has landed.
     */
    public final void animateIn() {
        YoYo.AnimationComposer animation = YoYo.with(Techniques.BounceInDown);
        animation.onStart(new AnimationCallback(this, (byte) 0));
        animation.duration(800L);
        FactorBinding moi_acr_repBinding = this.binding;
        if (moi_acr_repBinding != null) {
            animation.playOn(moi_acr_repBinding.settingsPanel);
        } else {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Checks the dates only for the ranged option, then launches exactly one of four jobs, or
     * none, and finally slides the settings away. Every failed check returns early, leaving the
     * settings open instead.
     */
    public final void generateReport() {
        FactorBinding moi_acr_repBinding = this.binding;
        if (moi_acr_repBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (((RadioButton) moi_acr_repBinding.rbDateFromTo).isChecked()) {
            // With no start date, the settings are opened, an alert snackbar is shown, and onClick
            // is called with the from label, which opens the start-date picker directly.
            if (this.fromDate == 0) {
                animateIn();
                FactorBinding moi_acr_repBinding2 = this.binding;
                if (moi_acr_repBinding2 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                Context context = moi_acr_repBinding2.root.getContext();
                context.getClass();
                String string = getString(R.string.lotfan_tarikh_shoro_gozaresh_taeed);
                string.getClass();
                AlertSnackbar.make(context, string, R.drawable.ic_alert, -769226, 1, null).show();
                FactorBinding moi_acr_repBinding3 = this.binding;
                if (moi_acr_repBinding3 != null) {
                    onClick(moi_acr_repBinding3.tvDateFrom);
                    return;
                } else {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            // The same prompt for a missing end date; it is only reached once fromDate is
            // non-zero.
            if (this.toDate == 0) {
                animateIn();
                FactorBinding moi_acr_repBinding4 = this.binding;
                if (moi_acr_repBinding4 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                Context context2 = moi_acr_repBinding4.root.getContext();
                context2.getClass();
                String string2 = getString(R.string.lotfan_tarikh_end_gozaresh_taeed);
                string2.getClass();
                AlertSnackbar.make(context2, string2, R.drawable.ic_alert, -769226, 1, null).show();
                FactorBinding moi_acr_repBinding5 = this.binding;
                if (moi_acr_repBinding5 != null) {
                    onClick(moi_acr_repBinding5.tvDateTo);
                    return;
                } else {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            long j = this.toDate;
            long j2 = this.fromDate;
            // An end date before the start date is refused. For example, from 1000 and to 500
            // shows the alert, while equal dates pass. The catch path shows the same alert without
            // reopening the settings.
            if (j < j2) {
                try {
                    animateIn();
                    FactorBinding moi_acr_repBinding6 = this.binding;
                    if (moi_acr_repBinding6 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    Context context3 = moi_acr_repBinding6.root.getContext();
                    context3.getClass();
                    String string3 = getString(R.string.tarikh_be_dorosti_vared_nashode);
                    string3.getClass();
                    AlertSnackbar.make(context3, string3, R.drawable.ic_alert, -769226, 1, null).show();
                    return;
                } catch (Exception e) {
                    FactorBinding moi_acr_repBinding7 = this.binding;
                    if (moi_acr_repBinding7 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    Context context4 = moi_acr_repBinding7.root.getContext();
                    context4.getClass();
                    String string4 = getString(R.string.tarikh_be_dorosti_vared_nashode);
                    string4.getClass();
                    AlertSnackbar.make(context4, string4, R.drawable.ic_alert, -769226, 1, null).show();
                    return;
                }
            }
        }
        FactorBinding moi_acr_repBinding8 = this.binding;
        if (moi_acr_repBinding8 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // The rizHesabFact report bundles every print option into a single PdfReportJob on the IO
        // dispatcher.
        if (((RadioButton) moi_acr_repBinding8.rizHesabFact).isChecked()) {
            InvoicePdfGenerator viewModel = getViewModel();
            String personalName = this.personalName;
            long personalId = this.personalId;
            boolean z = this.landscape;
            // Landscape swaps the page's width and height by rotating the standard size; portrait
            // uses it unchanged.
            PageSize pageSize = PageSize.STANDARD;
            if (z) {
                pageSize = pageSize.rotate();
            }
            FactorBinding moi_acr_repBinding9 = this.binding;
            if (moi_acr_repBinding9 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            // With all dates checked, both bounds are sent as 0, so stored dates are ignored. For
            // example, fromDate 1000 becomes 0.
            long j5 = ((RadioButton) moi_acr_repBinding9.rbAllDateRep).isChecked() ? 0L : this.fromDate;
            FactorBinding moi_acr_repBinding10 = this.binding;
            if (moi_acr_repBinding10 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            long j6 = ((RadioButton) moi_acr_repBinding10.rbAllDateRep).isChecked() ? 0L : this.toDate;
            int selectedInt = this.fontSizeIndex;
            boolean z2 = this.darkTheme;
            FactorBinding moi_acr_repBinding11 = this.binding;
            if (moi_acr_repBinding11 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            boolean isChecked = ((CheckBox) moi_acr_repBinding11.chkShowRizFactRep).isChecked();
            FactorBinding moi_acr_repBinding12 = this.binding;
            if (moi_acr_repBinding12 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            boolean isChecked2 = ((CheckBox) moi_acr_repBinding12.chkShowMandehBeforeDate).isChecked();
            // Passed unchanged to PdfReportJob, so a null rangeChoice reaches the job as null
            // rather than false.
            Boolean bool = this.rangeChoice;
            personalName.getClass();
            WorkScope scope = ViewModelScopes.scopeOf(viewModel);
            DefaultDispatcherImpl defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new PdfReportJob(viewModel, bool, isChecked, personalName, personalId, pageSize, j5, j6, selectedInt, z2, isChecked2, null), 2);
        } else {
            FactorBinding moi_acr_repBinding13 = this.binding;
            if (moi_acr_repBinding13 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            // The factor-type group decides the job. If no button matches, for example -1 when
            // nothing is checked, no job starts, but the panel still slides away.
            int checkedRadioButtonId = ((RadioGroup) moi_acr_repBinding13.rgFactorJust).getCheckedRadioButtonId();
            FactorBinding moi_acr_repBinding14 = this.binding;
            if (moi_acr_repBinding14 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            if (checkedRadioButtonId == ((RadioButton) moi_acr_repBinding14.rbListSimple).getId()) {
                InvoicePdfGenerator viewModel2 = getViewModel();
                long j7 = this.personalId;
                FactorBinding moi_acr_repBinding15 = this.binding;
                if (moi_acr_repBinding15 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                long j8 = ((RadioButton) moi_acr_repBinding15.rbAllDateRep).isChecked() ? 0L : this.fromDate;
                FactorBinding moi_acr_repBinding16 = this.binding;
                if (moi_acr_repBinding16 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                long j9 = ((RadioButton) moi_acr_repBinding16.rbAllDateRep).isChecked() ? 0L : this.toDate;
                Boolean bool2 = this.rangeChoice;
                // Before the order arrows have been used, rangeChoice is null and is sent as
                // false.
                boolean booleanValue = bool2 != null ? bool2.booleanValue() : false;
                WorkScope scope = ViewModelScopes.scopeOf(viewModel2);
                DefaultDispatcherImpl defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new PdfFactorCoroutine(viewModel2, j8, j9, j7, booleanValue), 2);
            } else {
                FactorBinding moi_acr_repBinding17 = this.binding;
                if (moi_acr_repBinding17 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                if (checkedRadioButtonId == ((RadioButton) moi_acr_repBinding17.rbListCompleteFact).getId()) {
                    InvoicePdfGenerator viewModel3 = getViewModel();
                    long j10 = this.personalId;
                    FactorBinding moi_acr_repBinding18 = this.binding;
                    if (moi_acr_repBinding18 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    long j11 = ((RadioButton) moi_acr_repBinding18.rbAllDateRep).isChecked() ? 0L : this.fromDate;
                    FactorBinding moi_acr_repBinding19 = this.binding;
                    if (moi_acr_repBinding19 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    long j12 = ((RadioButton) moi_acr_repBinding19.rbAllDateRep).isChecked() ? 0L : this.toDate;
                    Boolean bool3 = this.rangeChoice;
                    boolean booleanValue2 = bool3 != null ? bool3.booleanValue() : false;
                    WorkScope scope = ViewModelScopes.scopeOf(viewModel3);
                    DefaultDispatcherImpl defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    // The complete-list job takes the same arguments as the simple list, in the
                    // same order.
                    Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new PdfExportCoroutine(viewModel3, j11, j12, j10, booleanValue2), 2);
                } else {
                    FactorBinding moi_acr_repBinding20 = this.binding;
                    if (moi_acr_repBinding20 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    if (checkedRadioButtonId == ((RadioButton) moi_acr_repBinding20.rbTajmeeFact).getId()) {
                        InvoicePdfGenerator viewModel4 = getViewModel();
                        long j13 = this.personalId;
                        FactorBinding moi_acr_repBinding21 = this.binding;
                        if (moi_acr_repBinding21 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        long j14 = ((RadioButton) moi_acr_repBinding21.rbAllDateRep).isChecked() ? 0L : this.fromDate;
                        FactorBinding moi_acr_repBinding22 = this.binding;
                        if (moi_acr_repBinding22 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        long j15 = ((RadioButton) moi_acr_repBinding22.rbAllDateRep).isChecked() ? 0L : this.toDate;
                        WorkScope scope = ViewModelScopes.scopeOf(viewModel4);
                        DefaultDispatcherImpl defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                        // The aggregate job is the only one that receives no ordering flag.
                        Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new AggregateReportJob(viewModel4, j13, j14, j15, null), 2);
                    }
                }
            }
        }
        // Runs after every path that passed validation, including when no job matched.
        animateOut();
    }

    /**
     * Records the chosen order and outlines the matching arrow: true outlines the increasing arrow
     * and clears the decreasing one, false does the reverse. A background resource of 0 removes
     * the outline.
     */
    public final void updateRangeButtons(boolean value) {
        this.rangeChoice = Boolean.valueOf(value);
        if (value) {
            FactorBinding moi_acr_repBinding = this.binding;
            if (moi_acr_repBinding == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            moi_acr_repBinding.imgDecOrder.setBackgroundResource(0);
            FactorBinding moi_acr_repBinding2 = this.binding;
            if (moi_acr_repBinding2 != null) {
                moi_acr_repBinding2.imgIncOrder.setBackgroundResource(R.drawable.strok_blak);
                return;
            } else {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
        }
        FactorBinding moi_acr_repBinding3 = this.binding;
        if (moi_acr_repBinding3 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        moi_acr_repBinding3.imgDecOrder.setBackgroundResource(R.drawable.strok_blak);
        FactorBinding moi_acr_repBinding4 = this.binding;
        if (moi_acr_repBinding4 != null) {
            moi_acr_repBinding4.imgIncOrder.setBackgroundResource(0);
        } else {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
    }

}
