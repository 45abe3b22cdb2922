/*
 * Loads a topic report into ExcelReportViewModel from parameters passed in the intent's
 * intent_parameters bundle, and lets the user open it as a PDF or, in Excel mode, save it as an
 * .xls document. onCreate copies the keys that are present into a PdfTopicRepository, routes the
 * image-button clicks to onClick, and calls exportReport. exportReport sets the date and mode
 * fields and starts at most one loader coroutine in the view model's scope, chosen by product type
 * and factor type. When the export_topic_excel extra is set, the screen is hidden and, on a fresh
 * start only, the create-document picker is launched with a file name built from those fields, so
 * exportReport must run before that. Up to eight view-model LiveData fields are observed by
 * ExportActionHandler instances of different kinds, and the picker's result goes to
 * CallbackDispatcher.
 */
package com.lorvanex.full_rp;

import unnamed.ActivityInitializer;

import kotlinx.coroutines.CoroutineScope;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.WeakHashMap;

import unnamed.AlertDialogBuilder;
import androidx.lifecycle.MutableLiveData;
import unnamed.CallbackDispatcher;
import unnamed.ConfirmClickListener;
import unnamed.Coroutines;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.DateFormatter;
import unnamed.DateRepository;
import unnamed.DefaultDispatcherImpl;
import unnamed.ExcelReportViewModel;
import unnamed.ExportActionHandler;
import unnamed.ApiHolder2;
import unnamed.FileHelper;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.LoadTopicReportJob;
import unnamed.PdfTopicRepository;
import unnamed.PersonListBinding;
import unnamed.PrintClickListener;
import unnamed.RepTopicPersonsLoader;
import unnamed.RizFactLoadCoroutine;
import unnamed.SelectionGroup;
import unnamed.ServiceFactory;
import unnamed.StringUtils2;
import unnamed.TopicPersonListSuspend;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.ViewModelSupplier;
import unnamed.ViewPaddingListener;
import unnamed.WindowUiController;
import unnamed.el5;
import unnamed.ip3;
import unnamed.m91;
import unnamed.nl5;
import unnamed.nm2;
import unnamed.BaseActivity;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Handles clicks itself for the filter toggle, back and open-PDF image buttons; the print and
 * confirm buttons get their own listeners.
 */
public final class TopicExportActivity extends BaseActivity implements View.OnClickListener, unnamed.GeneratedComponentHolder {

    /**
     * Injected; formatDate ends in throw null when it is not set.
     */
    public DateRepository reportDates;
    /**
     * Copied from the parameters by exportReport; 0 means no bound, and the Excel file name then
     * leaves out that date part.
     */
    public long startDate;
    public long endDate;
    /**
     * Both start true and are overwritten by exportReport; they choose the loader variant and
     * parts of the Excel file name.
     */
    public boolean isSalesFactor;
    public boolean isTopicMode;

    public AlertDialogBuilder progressDialog;

    /**
     * Injected helper that onClick uses to open the PDF named by fileName.
     */
    public FileHelper repositoryFile;

    /**
     * Supplies the ExcelReportViewModel through getValue(), built from that class and
     * ViewModelSupplier kinds 1, 0 and 2 in that order.
     */
    public final ApiHolder2 viewModel;

    public String fileName;

    /**
     * Created in the constructor, as activity-result launchers must be registered before the
     * activity is started.
     */
    public final ActivityResultLauncher excelFileLauncher;

    /**
     * Holds the injected instance until onCreate replaces it with one built from
     * intent_parameters; getExtIntentPdfRepTopic fails whenever it is null.
     */
    public PdfTopicRepository extIntentPdfRepTopic;

    public static final int DEFAULT_VALUE = 0;

    public PersonListBinding binding;

    public TopicExportActivity() {
        super((byte) 1);
        // Its fields (dates, PDF repository, file helper) are injected once a context is available.
        addOnContextAvailableListener(new ActivityInitializer(this, (byte) 25));
        // Lets the user choose where to create a document of MIME type application/vnd.ms-excel;
        // launch takes the suggested file name, as in onCreate's Excel branch, and the outcome
        // goes to CallbackDispatcher kind 5.
        ActivityResultContracts.CreateDocument contract = new ActivityResultContracts.CreateDocument("application/vnd.ms-excel");
        excelFileLauncher = (ActivityResultLauncher) l(new CallbackDispatcher(this, (byte) 5), contract);
        // Starts empty; onClick passes it to openPdf as it stands.
        fileName = "";
        ViewModelSupplier supplier = new ViewModelSupplier(this, (byte) 0);
        viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.getOrCreateKotlinClass(ExcelReportViewModel.class), new ViewModelSupplier(this, (byte) 1), supplier, new ViewModelSupplier(this, (byte) 2));
        this.isSalesFactor = true;
        this.isTopicMode = true;
    }

    /**
     * Formats a millisecond time as year-month-day, after converting the default-time-zone
     * Calendar date into DateFormatter's year, month and day; it ends in throw null when
     * reportDates has not been injected.
     */
    public static final String formatDate(TopicExportActivity activity, long j) {
        if (activity.reportDates == null) {
            nm2.Q("reportDates");
            throw null;
        }
        DateFormatter persianDate = new DateFormatter();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH counts from 0, so 1
        // is added to give 1 to 12.
        persianDate.setDate(calendar.get(1), calendar.get(2) + 1, calendar.get(5));
        Number year = persianDate.year;
        Number month = persianDate.month;
        Number day = persianDate.day;
        // Zero-padded with Locale.ROOT so the digits stay ASCII whatever the device locale; for
        // example, year 987, month 3, day 7 gives 0987-03-07.
        String format = String.format(Locale.ROOT, "%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year.intValue()), Integer.valueOf(month.intValue()), Integer.valueOf(day.intValue())}, 3));
        return format;
    }

    @Override
    public void onClick(View view) {
        // Dereferences view, so a null argument fails here at once with a NullPointerException.
        view.getClass();

        PersonListBinding binding = this.binding;
        if (binding == null) {
            nm2.Q("binding");
            throw null;
        }
        // The filter panel toggles between VISIBLE and INVISIBLE rather than GONE, so it keeps its
        // layout space while hidden; any other visibility, GONE included, becomes VISIBLE.
        if (view == (ImageView) binding.filterToggle) {
            int visibility = ((LinearLayout) binding.filterPanel).getVisibility();
            PersonListBinding current = this.binding;
            if (visibility == View.VISIBLE) {
                if (current == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((LinearLayout) current.filterPanel).setVisibility(View.INVISIBLE);
                return;
            }
            if (current == null) {
                nm2.Q("binding");
                throw null;
            }
            ((LinearLayout) current.filterPanel).setVisibility(View.VISIBLE);
            return;
        }
        // Opens the PDF through the injected FileHelper using the current fileName.
        if (view == (ImageView) binding.openPdfButton) {
            FileHelper helper = this.repositoryFile;
            if (helper == null) {
                nm2.Q("repositoryFile");
                throw null;
            }
            helper.openPdf(this, fileName);
            return;
        }
        // Back closes the screen; a click on any other view falls through and does nothing.
        if (view == (ImageView) binding.backButton) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewFinder.inject(this);

        // Inflates the PersonListBinding, stores it and shows its root in one statement, so the
        // binding null checks that follow find it set.
        setContentView((ConstraintLayout) (this.binding = PersonListBinding.inflate(getLayoutInflater())).root);
        PersonListBinding binding = this.binding;
        if (binding == null) {
            nm2.Q("binding");
            throw null;
        }
        ConstraintLayout root = (ConstraintLayout) binding.root;
        // ViewPaddingListener kind 9 is attached to the root through el5.c, then the navigation
        // bar style is set for the API level: InsetsControllerApi35 from 35, InsetsControllerApi30
        // from 30, WindowUiController below.
        ViewPaddingListener insetsListener = new ViewPaddingListener((byte) 9);
        WeakHashMap viewCache = nl5.a;
        el5.c(root, insetsListener);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new InsetsControllerApi35(window)
                : sdkInt >= 30 ? new InsetsControllerApi30(window)
                : new WindowUiController(window)).setLightNavigationBar(false);
        // The root is laid out right to left, whatever the device locale.
        binding = this.binding;
        if (binding == null) {
            nm2.Q("binding");
            throw null;
        }
        ((ConstraintLayout) binding.root).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // Reads the injected repository before the intent is parsed, so it must already be set; a
        // null field ends here in throw null.
        getExtIntentPdfRepTopic();
        Intent intent = getIntent();
        Bundle extras;
        ip3 parsed;
        // Three outcomes. With no intent, no extras or no intent_parameters key the result is
        // (FALSE, null) and the screen finishes. A key whose bundle is null gives (TRUE, null),
        // and nothing more is set up below. Otherwise the result is (TRUE, parameters).
        if (intent != null && (extras = intent.getExtras()) != null && extras.containsKey("intent_parameters")) {
            Boolean valid = Boolean.TRUE;
            Bundle bundle2 = extras.getBundle("intent_parameters");
            PdfTopicRepository pdfTopicRepository;
            if (bundle2 != null) {
                pdfTopicRepository = new PdfTopicRepository();
                // Each field is copied only when its key is present, so an absent key leaves
                // whatever new PdfTopicRepository gave it; exportReport turns a missing date into
                // 0.
                if (bundle2.containsKey("date_start")) {
                    pdfTopicRepository.startDate = bundle2.getLong("date_start");
                }
                if (bundle2.containsKey("date_end")) {
                    pdfTopicRepository.endDate = bundle2.getLong("date_end");
                }
                if (bundle2.containsKey("is_fact_forosh")) {
                    pdfTopicRepository.isSalesFactor = bundle2.getBoolean("is_fact_forosh");
                }
                if (bundle2.containsKey("is_topic_and_not_person")) {
                    pdfTopicRepository.isTopicMode = bundle2.getBoolean("is_topic_and_not_person");
                }
                if (bundle2.containsKey("id_product")) {
                    pdfTopicRepository.productType = bundle2.getInt("id_product");
                }
                if (bundle2.containsKey("factor_type")) {
                    pdfTopicRepository.factorType = bundle2.getInt("factor_type");
                }
            } else {
                pdfTopicRepository = null;
            }
            parsed = new ip3(valid, pdfTopicRepository);
        } else {
            parsed = new ip3(Boolean.FALSE, null);
        }
        if ((Boolean) parsed.c) {
            PdfTopicRepository parameters = (PdfTopicRepository) parsed.j;
            if (parameters != null) {
                extIntentPdfRepTopic = parameters;

                // Listeners and the export are set up only when parameters were parsed; onClick
                // tells the three image buttons apart by identity.
                binding = this.binding;
                if (binding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((ImageView) binding.filterToggle).setOnClickListener(this);
                binding = this.binding;
                if (binding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((ImageView) binding.backButton).setOnClickListener(this);
                binding = this.binding;
                if (binding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((ImageView) binding.openPdfButton).setOnClickListener(this);
                binding = this.binding;
                if (binding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((ImageView) binding.printButton).setOnClickListener(new PrintClickListener(this));

                // Runs before the Excel block below because that block reads startDate, endDate,
                // isSalesFactor and isTopicMode, which exportReport sets; without parameters they
                // keep their constructor values 0, 0, true and true.
                exportReport();
            }
        } else {
            // finish() does not end onCreate: the Excel check and the observers below still run.
            finish();
        }

        // Excel mode hides the whole screen with INVISIBLE and also observes statusLiveData, which
        // the other mode does not.
        if (getIntent().getBooleanExtra("export_topic_excel", false)) {
            binding = this.binding;
            if (binding == null) {
                nm2.Q("binding");
                throw null;
            }
            ((ConstraintLayout) binding.root).setVisibility(View.INVISIBLE);
            MutableLiveData statusLiveData = getViewModel().statusLiveData;
            ExportActionHandler statusHandler = new ExportActionHandler(this, (byte) 2);
            statusLiveData.observe(this, new ValueObserver(statusHandler, (byte) 16));
            // savedInstanceState is null only on a fresh start, so recreating the activity does
            // not open the document picker a second time.
            if (savedInstanceState == null) {
                String reportTitle;
                // Title choice: productType 4 or 3 picks one of two titles by isSalesFactor. Any
                // other productType, null included, picks by factorType 0, 2 or 3, and every other
                // factorType, null included, gets the last title.
                Integer produce = getExtIntentPdfRepTopic().productType;
                if (produce != null && produce.intValue() == 4) {
                    reportTitle = this.isSalesFactor ? "\u0686\u06a9_\u062e\u0648\u062f\u0645"
                            : "\u0686\u06a9_\u0645\u0634\u062a\u0631\u06cc";
                } else if (produce != null && produce.intValue() == 3) {
                    reportTitle = this.isSalesFactor ? "\u062f\u0631\u06cc\u0627\u0641\u062a_\u0646\u0642\u062f\u06cc"
                            : "\u067e\u0631\u062f\u0627\u062e\u062a_\u0646\u0642\u062f\u06cc";
                } else {
                    Integer factorType = getExtIntentPdfRepTopic().factorType;
                    if (factorType != null && factorType.intValue() == 0) {
                        reportTitle = "\u0641\u0627\u06a9\u062a\u0648\u0631_\u062e\u0631\u06cc\u062f";
                    } else if (factorType != null && factorType.intValue() == 2) {
                        reportTitle = "\u0628\u0631\u06af\u0634\u062a_\u0627\u0632_\u062e\u0631\u06cc\u062f";
                    } else if (factorType != null && factorType.intValue() == 3) {
                        reportTitle = "\u0628\u0631\u06af\u0634\u062a_\u0627\u0632_\u0641\u0631\u0648\u0634";
                    } else {
                        reportTitle = "\u0641\u0627\u06a9\u062a\u0648\u0631_\u0641\u0631\u0648\u0634";
                    }
                }
                // productType 1 has its own section part; otherwise isTopicMode chooses between
                // the other two.
                Integer value = getExtIntentPdfRepTopic().productType;
                String section = value != null && value.intValue() == 1 ? "\u0631\u06cc\u0632_\u06a9\u0627\u0644\u0627"
                        : this.isTopicMode ? "\u0645\u0648\u0636\u0648\u0639" : "\u0627\u0634\u062e\u0627\u0635";
                // The name is the prefix, title, an underscore and the section joined by
                // StringUtils2.concatParts, then the optional date parts, then .xls.
                StringBuilder fileNameBuilder = new StringBuilder(StringUtils2.concatParts("\u06af\u0632\u0627\u0631\u0634_", reportTitle, "_", section));
                long start = this.startDate;
                // Only positive bounds add a part, so 0 leaves that part out; for example, start 0
                // with end set gives a name carrying only the second date part, formatted by
                // formatDate.
                if (start > 0L) {
                    fileNameBuilder.append("_\u0627\u0632_".concat(formatDate(this, start)));
                }
                long end = this.endDate;
                if (end > 0L) {
                    fileNameBuilder.append("_\u062a\u0627_".concat(formatDate(this, end)));
                }
                // The name is only a suggestion handed to the create-document picker, and the user
                // may change it there.
                String excelName = fileNameBuilder.append(".xls").toString();
                this.excelFileLauncher.launch(excelName);
            }
        }

        // These observers are registered in every onCreate, whatever the parsing outcome, with
        // this activity as lifecycle owner, so values reach the handlers only while it is active
        // and the observers are removed with it. Each wraps an ExportActionHandler of its own kind
        // in ValueObserver kind 16.
        MutableLiveData errorLiveData = getViewModel().errorLiveData;
        ExportActionHandler errorHandler = new ExportActionHandler(this, (byte) 5);
        errorLiveData.observe(this, new ValueObserver(errorHandler, (byte) 16));

        MutableLiveData pathLiveData = getViewModel().pathLiveData;
        ExportActionHandler pathHandler = new ExportActionHandler(this, (byte) 1);
        pathLiveData.observe(this, new ValueObserver(pathHandler, (byte) 16));

        MutableLiveData sheetLiveData = getViewModel().sheetLiveData;
        ExportActionHandler sheetHandler = new ExportActionHandler(this, (byte) 0);
        sheetLiveData.observe(this, new ValueObserver(sheetHandler, (byte) 16));

        MutableLiveData resultLiveData = getViewModel().resultLiveData;
        ExportActionHandler resultHandler = new ExportActionHandler(this, (byte) 7);
        resultLiveData.observe(this, new ValueObserver(resultHandler, (byte) 16));

        MutableLiveData countLiveData = getViewModel().countLiveData;
        ExportActionHandler countHandler = new ExportActionHandler(this, (byte) 4);
        countLiveData.observe(this, new ValueObserver(countHandler, (byte) 16));

        MutableLiveData doneLiveData = getViewModel().doneLiveData;
        ExportActionHandler doneHandler = new ExportActionHandler(this, (byte) 6);
        doneLiveData.observe(this, new ValueObserver(doneHandler, (byte) 16));

        MutableLiveData progressLiveData = getViewModel().progressLiveData;
        ExportActionHandler progressHandler = new ExportActionHandler(this, (byte) 3);
        progressLiveData.observe(this, new ValueObserver(progressHandler, (byte) 16));

        h().a(new SelectionGroup(this, (byte) 3), this);

        binding = this.binding;
        if (binding == null) {
            nm2.Q("binding");
            throw null;
        }
        ((Button) binding.confirmButton).setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Never returns null: a null field ends in nm2.Q and throw null, so callers must run after
     * injection or after onCreate has stored the parsed parameters.
     */
    public final PdfTopicRepository getExtIntentPdfRepTopic() {
        PdfTopicRepository pdfTopicRepository = extIntentPdfRepTopic;
        if (pdfTopicRepository == null) {
            nm2.Q("extIntentPdfRepTopic");
            throw null;
        }
        return pdfTopicRepository;
    }

    /**
     * Every call goes through the ApiHolder2's getValue() and casts the result.
     */
    public final ExcelReportViewModel getViewModel() {
        return (ExcelReportViewModel) viewModel.getValue();
    }

    /**
     * Copies the parameters into this activity's fields, then starts at most one loader coroutine.
     */
    public final void exportReport() {
        Long l2 = getExtIntentPdfRepTopic().startDate;
        // A null date becomes 0, meaning no bound, for both the loaders and the file name.
        startDate = l2 != null ? l2.longValue() : 0L;
        Long l3 = getExtIntentPdfRepTopic().endDate;
        endDate = l3 != null ? l3.longValue() : 0L;
        Boolean bool = getExtIntentPdfRepTopic().isSalesFactor;
        Boolean no = Boolean.FALSE;
        this.isSalesFactor = !nm2.b(bool, no);
        this.isTopicMode = !nm2.b(getExtIntentPdfRepTopic().isTopicMode, no);
        // Outside Excel mode the loader always starts. In Excel mode it starts only when the view
        // model already has a destination and importActive is false, so while no destination is
        // set nothing loads.
        if (!getIntent().getBooleanExtra("export_topic_excel", false)
                || getViewModel().getDestination() != null && !getViewModel().importActive) {
            // Marks the Excel load as started in the view model, so a later exportReport call with
            // the same view model skips loading.
            if (getIntent().getBooleanExtra("export_topic_excel", false)) {
                getViewModel().importActive = true;
            }
            // Dispatch on productType. Cases 1 and 2 also need factorType and start nothing
            // without it, while 3, 4 and 6 do not use it. A null productType or any other value
            // starts nothing. Every loader gets the view model and both bounds and runs on
            // IoDispatcher.IO in the view model's scope.
            Integer productType = getExtIntentPdfRepTopic().productType;
            if (productType != null) {
                switch (productType.intValue()) {
                    // RizFactLoadCoroutine receives the factorType but neither flag.
                    case 1: {
                        Integer factorType = getExtIntentPdfRepTopic().factorType;
                        if (factorType != null) {
                            int type = factorType.intValue();
                            ExcelReportViewModel model = getViewModel();
                            long start = startDate;
                            long end = endDate;
                            CoroutineScope viewModelScope = ViewModelScopeKt.getViewModelScope(model);
                            DefaultDispatcherImpl dispatcher = m91.a;
                            Coroutines.launch(viewModelScope, IoDispatcher.IO, null, new RizFactLoadCoroutine(type, model, start, end, null), 2);
                        }
                        break;
                    }
                    // LoadTopicReportJob also receives isTopicMode, but not isSalesFactor.
                    case 2: {
                        Integer factorType = getExtIntentPdfRepTopic().factorType;
                        if (factorType != null) {
                            int type = factorType.intValue();
                            ExcelReportViewModel model = getViewModel();
                            long start = startDate;
                            long end = endDate;
                            boolean mode = isTopicMode;
                            CoroutineScope viewModelScope = ViewModelScopeKt.getViewModelScope(model);
                            DefaultDispatcherImpl dispatcher = m91.a;
                            Coroutines.launch(viewModelScope, IoDispatcher.IO, null, new LoadTopicReportJob(type, mode, model, start, end, null), 2);
                        }
                        break;
                    }
                    // Cases 3 and 4 build the same TopicPersonListSuspend with both flags and
                    // differ only in the last byte: 1 here and 0 in case 4.
                    case 3: {
                        ExcelReportViewModel model = getViewModel();
                        long start = startDate;
                        long end = endDate;
                        boolean isSale = isSalesFactor;
                        boolean isTopic = isTopicMode;
                        CoroutineScope viewModelScope = ViewModelScopeKt.getViewModelScope(model);
                        DefaultDispatcherImpl dispatcher = m91.a;
                        Coroutines.launch(viewModelScope, IoDispatcher.IO, null, new TopicPersonListSuspend(isTopic, model, start, end, isSale, null, (byte) 1), 2);
                        break;
                    }
                    case 4: {
                        ExcelReportViewModel model = getViewModel();
                        long start = startDate;
                        long end = endDate;
                        boolean isSale = isSalesFactor;
                        boolean isTopic = isTopicMode;
                        CoroutineScope viewModelScope = ViewModelScopeKt.getViewModelScope(model);
                        DefaultDispatcherImpl dispatcher = m91.a;
                        Coroutines.launch(viewModelScope, IoDispatcher.IO, null, new TopicPersonListSuspend(isTopic, model, start, end, isSale, null, (byte) 0), 2);
                        break;
                    }
                    // isTopicMode picks RepTopicPersonsLoader kind 0 when true and kind 1 when
                    // false; isSalesFactor is passed either way.
                    case 6: {
                        if (isTopicMode) {
                            ExcelReportViewModel model = getViewModel();
                            long start = startDate;
                            long end = endDate;
                            boolean isSale = isSalesFactor;
                            CoroutineScope viewModelScope = ViewModelScopeKt.getViewModelScope(model);
                            DefaultDispatcherImpl dispatcher = m91.a;
                            Coroutines.launch(viewModelScope, IoDispatcher.IO, null, new RepTopicPersonsLoader(model, start, end, isSale, null, (byte) 0), 2);
                        } else {
                            ExcelReportViewModel model = getViewModel();
                            long start = startDate;
                            long end = endDate;
                            boolean isSale = isSalesFactor;
                            CoroutineScope viewModelScope = ViewModelScopeKt.getViewModelScope(model);
                            DefaultDispatcherImpl dispatcher = m91.a;
                            Coroutines.launch(viewModelScope, IoDispatcher.IO, null, new RepTopicPersonsLoader(model, start, end, isSale, null, (byte) 1), 2);
                        }
                        break;
                    }
                }
            }
        }
    }

    /** Set once ActivityInitializer has filled this screen's injected fields. */
    public boolean injected = false;
    /** Builds the screen's component once, on first use. */
    public final unnamed.ActivityComponentManager componentHolder = new unnamed.ActivityComponentManager(this);

    /** The screen's generated component, from its component manager. */
    public final Object a() {
        return componentHolder.generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return a();
    }

    /** Hilt's view-model factory, so that its ExcelReportViewModel is built by the component. */
    @Override
    public final unnamed.ContextHolder getDefaultViewModelProviderFactory() {
        return unnamed.ResultUtils.wrapContext(this, super.getDefaultViewModelProviderFactory());
    }
}
